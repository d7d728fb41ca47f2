/*
 * Wraps a settings message, using the default config when no message is given.
 */
package app.ads2;

public final class DefaultSettings extends BaseWrapper {
    public DefaultSettings() {
        super(DefaultConfigProvider.defaultConfig());
    }

    public DefaultSettings(ProtoBaseMessage message) {
        super(message);
    }
}
