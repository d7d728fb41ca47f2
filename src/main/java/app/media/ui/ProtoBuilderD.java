/*
 * Builder over a supplied message, inheriting all behavior from GeneratedBuilder.
 */
package app.media.ui;

public final class ProtoBuilderD extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoBuilderD(GeneratedMessage message) {
        super(message);
    }
}
