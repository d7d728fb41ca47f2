/*
 * Pairs a PlaybackConfig with the shared TimeSource, which is read from SharedInstances when the
 * holder is constructed.
 */
package app.ads2;

public final class ConfigHolder {
    public final PlaybackConfig config;
    public final TimeSource clock;

    public ConfigHolder(PlaybackConfig config) {
        TimeSource timeSource = SharedInstances.timeSource;
        this.config = config;
        this.clock = timeSource;
    }
}
