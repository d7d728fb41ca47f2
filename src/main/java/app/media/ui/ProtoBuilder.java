/*
 * Builder whose no-argument form starts from the ProtoDeviceState default instance.
 */
package app.media.ui;

public final class ProtoBuilder extends GeneratedBuilder implements DefaultInstanceProvider {
    public ProtoBuilder() {
        super(ProtoDeviceState.getDefaultInstance());
    }

    public ProtoBuilder(GeneratedMessage message) {
        super(message);
    }
}
