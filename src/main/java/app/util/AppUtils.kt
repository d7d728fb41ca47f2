/*
 * Shared helpers: build a color int from a JSON map with hex and alpha, cap a string at 100
 * characters, and report a throwable to both logcat and Crashlytics.
 */
package app.util

import android.graphics.Color
import android.util.Log
import androidx.core.graphics.ColorUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.urbanairship.UALog
import com.urbanairship.json.JsonMap

object AppUtils {
    @JvmStatic
    fun parseColor(json: JsonMap?): Int? {
        if (json == null || json.map.isEmpty()) {
            return null
        }
        val hex: String = json.opt("hex").getString("")
        val alpha: Float = json.opt("alpha").getFloat(1.0f)
        // Alpha must lie in 0..1. A missing hex reads as empty and is rejected with a warning.
        if (hex.isEmpty() || alpha > 1 || alpha < 0) {
            UALog.w("Invalid Color json: %s", json.toString())
            return null
        }
        val color: Int = Color.parseColor(hex)

        // Set the alpha if we have one.
        return if (alpha != 1f) {
            // Alpha is scaled to 0..255 and truncated, so 0.5 gives 127.
            ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
        } else {
            color
        }
    }

    @JvmStatic
    fun String.truncate(): String {
        return this.take(100)
    }

    @JvmStatic
    fun Throwable.recordException() {
        Log.e("ERROR_RECORD", this.message, this)
        FirebaseCrashlytics.getInstance().recordException(this)
    }
}
