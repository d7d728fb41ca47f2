/*
 * Stateless marker implementation exposed through one shared static instance.
 */
package app.media.ui;

public final class ProtoSingletonA implements ProtoMarkerA {
    public static final ProtoSingletonA INSTANCE;

    static {
        INSTANCE = new ProtoSingletonA();
    }
}
