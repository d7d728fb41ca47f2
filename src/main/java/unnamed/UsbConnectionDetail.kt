package unnamed

import android.os.Bundle

/**
 * The USB connection state a broadcast reports.
 */
data class UsbConnectionDetail(val isConnected: Boolean) {
    companion object {
        fun fromExtras(extras: Bundle?): UsbConnectionDetail =
            UsbConnectionDetail(extras?.getBoolean("connected", false) == true)
    }
}
