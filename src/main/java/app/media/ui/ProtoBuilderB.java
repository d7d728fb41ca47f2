/*
 * Builder over a supplied message, inheriting all behavior from GeneratedBuilder.
 */
package app.media.ui;

public final class ProtoBuilderB extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoBuilderB(GeneratedMessage message) {
        super(message);
    }
}
