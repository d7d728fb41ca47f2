/*
 * Stateless marker implementation exposed through one shared static instance.
 */
package app.media.ui;

public final class ProtoSingletonB implements ProtoMarkerA {
    public static final ProtoSingletonB INSTANCE;

    static {
        INSTANCE = new ProtoSingletonB();
    }
}
