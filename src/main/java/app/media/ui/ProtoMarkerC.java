/*
 * Stateless marker implementation exposed through one shared static instance.
 */
package app.media.ui;

public final class ProtoMarkerC implements ProtoMarkerA {
    public static final ProtoMarkerC INSTANCE;

    static {
        INSTANCE = new ProtoMarkerC();
    }
}
