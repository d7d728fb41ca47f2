/*
 * Stateless marker implementation exposed through one shared static instance.
 */
package app.media.ui;

public final class ProtoSingletonC implements ProtoMarkerA {
    public static final ProtoSingletonC INSTANCE;

    static {
        INSTANCE = new ProtoSingletonC();
    }
}
