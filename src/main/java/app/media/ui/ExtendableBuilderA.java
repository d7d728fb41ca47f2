/*
 * Builder subclass bound to whatever default message it is given.
 */
package app.media.ui;

public final class ExtendableBuilderA extends LiteMessageBuilder implements DefaultInstanceProvider {
    public ExtendableBuilderA(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
