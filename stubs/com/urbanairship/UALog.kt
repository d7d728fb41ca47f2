// Stand-in for the Airship SDK's logger (see UAirship.kt): writes to android.util.Log.
package com.urbanairship

import android.util.Log

object UALog {
    @JvmStatic
    fun w(message: String, vararg args: Any?) {
        Log.w("UALib", String.format(message, *args))
    }
}
