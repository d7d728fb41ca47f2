/*
 * Passes a usage value for an AudioAttributes builder straight through to
 * AudioAttributesApi.setUsage.
 */
package app.ads2;

import android.media.AudioAttributes;

import media.AudioAttributesApi;

public final class AudioAttributesHelper {
    public static void setUsage(AudioAttributes.Builder builder, int usage) {
        AudioAttributesApi.setUsage(builder, usage);
    }
}
