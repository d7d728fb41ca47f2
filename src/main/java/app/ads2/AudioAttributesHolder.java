/*
 * Builds one fixed AudioAttributes at construction and adds version-gated settings through helper
 * classes on newer platform levels.
 */
package app.ads2;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public final AudioAttributes attributes;

    public AudioAttributesHolder() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
        // Each helper is reached only when the running SDK level is at or above its threshold, 29
        // or 32.
        if (MediaUtil.SDK_INT >= 29) {
            AudioAttributesApi29.configure(builder, 1);
        }
        if (MediaUtil.SDK_INT >= 32) {
            AudioAttributesApi32.configure(builder, 0);
        }
        this.attributes = builder.build();
    }
}
