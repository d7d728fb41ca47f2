/*
 * GeneratedBuilder subclass built from whichever message the caller passes.
 */
package app.media.ui;

public final class ProtoBuilderWrapper extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoBuilderWrapper(GeneratedMessage message) {
        super(message);
    }
}
