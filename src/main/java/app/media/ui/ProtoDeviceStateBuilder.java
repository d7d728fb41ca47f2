/*
 * Builder over a supplied message, inheriting all behavior from GeneratedBuilder.
 */
package app.media.ui;

public final class ProtoDeviceStateBuilder extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoDeviceStateBuilder(GeneratedMessage message) {
        super(message);
    }
}
