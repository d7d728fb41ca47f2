/*
 * Decides whether an audio track may be selected under the owning selector's channel-count
 * constraint. The track arrives as a plain Object holding a Format. All reads happen under the
 * selector's lock, so its parameters, spatializer and audio attributes are seen together. A track
 * passes in every one of these cases: the constraint is off, the device is a TV, or the track has
 * two or fewer channels. Wider tracks pass only when spatialization is possible, or when they are
 * one of the listed MIME types on a device where spatialization cannot be used.
 */
package app.ads2;

public final class AudioPassthroughFilter implements AudioFilter {
    public final AudioTrackSelector owner;

    public AudioPassthroughFilter(AudioTrackSelector owner) {
        this.owner = owner;
    }

    @Override
    public final boolean accept(Object o) {
        AudioTrackSelector selector = owner;
        // The cast throws ClassCastException if the object is not a Format.
        Format format = (Format) o;
        boolean accepted;

        synchronized (selector.lock) {
            boolean constrained = selector.parameters.constrainAudioChannelCount;
            accepted = true;

            if (constrained && !selector.deviceIsTv && format.channelCount > 2) {
                String mimeType = format.sampleMimeType;
                boolean dolbyFormat = false;
                if (mimeType != null) {
                    int index;
                    // Maps audio/ac3, audio/eac3 and audio/ac4 to indices via a hash switch
                    // followed by equals, so a matching hash alone never counts; only whether the
                    // index is -1 matters afterwards.
                    switch (mimeType.hashCode()) {
                        case -2123537834:
                            index = mimeType.equals("") ? 2 : -1;
                            break;
                        case 187078296:
                            index = mimeType.equals("audio/ac3") ? 0 : -1;
                            break;
                        case 187078297:
                            index = mimeType.equals("audio/ac4") ? 3 : -1;
                            break;
                        case 1504578661:
                            index = mimeType.equals("audio/eac3") ? 1 : -1;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    dolbyFormat = index != -1;
                }

                // Listed formats pass when spatialization cannot be used at all
                boolean skipSpatializerCheck = false;
                if (dolbyFormat) {
                    SpatializerWrapper spatializer = selector.spatializer;
                    skipSpatializerCheck = PlatformUtil.SDK_INT < 32
                            || spatializer == null
                            || !spatializer.supported;
                }

                // Example: a six-channel AAC track on SDK 33 passes only if the spatializer is
                // supported, available and enabled and canBeSpatialized accepts it with the
                // selector's audio attributes; on SDK 31 the same track is rejected.
                if (!skipSpatializerCheck) {
                    SpatializerWrapper spatializer;
                    if (PlatformUtil.SDK_INT < 32
                            || (spatializer = selector.spatializer) == null
                            || !spatializer.supported
                            || !spatializer.spatializer.isAvailable()
                            || !selector.spatializer.spatializer.isEnabled()
                            || !selector.spatializer.canBeSpatialized(format, selector.audioAttributes)) {
                        accepted = false;
                    }
                }
            }
        }
        return accepted;
    }
}
