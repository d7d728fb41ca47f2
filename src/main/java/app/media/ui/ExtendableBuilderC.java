/*
 * Builder subclass; its no-argument constructor starts from ExtendableMessageC's default instance.
 */
package app.media.ui;

public final class ExtendableBuilderC extends LiteMessageBuilder implements DefaultInstanceProvider {
    public ExtendableBuilderC(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public ExtendableBuilderC() {
        super(ExtendableMessageC.defaultInstance());
    }
}
