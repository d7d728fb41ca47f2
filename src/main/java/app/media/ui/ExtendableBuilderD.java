/*
 * Builder subclass bound to whatever default message it is given.
 */
package app.media.ui;

public final class ExtendableBuilderD extends LiteMessageBuilder implements DefaultInstanceProvider {
    public ExtendableBuilderD(final LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
