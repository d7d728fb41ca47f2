/*
 * Asks AudioManager whether the given format and attributes can play through offload and wraps the
 * answer in an AudioOffloadInfo; a reply of 0 returns the shared UNSUPPORTED value, and any other
 * reply builds a supported result.
 */
package app.ads2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class AudioOffloadSupport
{
    public static AudioOffloadInfo queryOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean supportsSpatialContent)
    {
        int supportMode = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);

        if (supportMode == 0)
        {
            return AudioOffloadInfo.UNSUPPORTED;
        }

        // Gapless is set only for a reply of 2 when MediaUtil.sdkInt is above 32; a reply of 1
        // still counts as supported. The spatial flag is the caller's value as given, not a result
        // of the query.
        final boolean gaplessSupported = MediaUtil.sdkInt > 32 && supportMode == 2;
        final boolean supported = true;
        final boolean spatialSupported = supportsSpatialContent;
        AudioOffloadInfoBuilder aBuilder = new AudioOffloadInfoBuilder();
        aBuilder.formatSupported = supported;
        aBuilder.gaplessSupported = gaplessSupported;
        aBuilder.spatialContentSupported = spatialSupported;
        return aBuilder.build();
    }
}
