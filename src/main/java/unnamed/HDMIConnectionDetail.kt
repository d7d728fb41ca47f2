package unnamed

import android.media.AudioManager
import android.os.Bundle

/**
 * The HDMI audio plug state a broadcast reports.
 */
data class HDMIConnectionDetail(val isConnected: Boolean) {
    companion object {
        fun fromExtras(extras: Bundle?): HDMIConnectionDetail =
            HDMIConnectionDetail(extras?.getInt(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1)
    }
}
