/*
 * Builder subclass bound to whatever default message it is given.
 */
package app.media.ui;

public final class ExtendableBuilderB extends LiteMessageBuilder implements DefaultInstanceProvider {
    public ExtendableBuilderB(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
