/*
 * Stateless marker implementation exposed through one shared static instance.
 */
package app.media.ui;

public final class ProtoMarkerB implements ProtoMarkerA {
    public static final ProtoMarkerB INSTANCE;

    static {
        INSTANCE = new ProtoMarkerB();
    }
}
