// Stand-in for the Airship push SDK (com.urbanairship:urbanairship-core), which the registry does
// not serve: only the members the app calls. takeOff runs the manifest's autopilot (meta-data
// com.urbanairship.autopilot); nothing is sent anywhere.
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.push.PushManager

class UAirship private constructor(val applicationContext: Context, val airshipConfigOptions: AirshipConfigOptions) {
    val pushManager = PushManager()
    val channel = AirshipChannel()
    val analytics = Analytics()

    companion object {
        @Volatile
        private var sharedAirship: UAirship? = null

        /** The flying instance; takes off through the manifest's autopilot on first use. */
        @JvmStatic
        fun shared(): UAirship {
            sharedAirship?.let { return it }
            Autopilot.automaticTakeOff(currentApplication())
            return sharedAirship!!
        }

        @JvmStatic
        fun isFlying(): Boolean = sharedAirship != null

        @JvmStatic
        @Synchronized
        fun takeOff(application: Application, options: AirshipConfigOptions?, ready: ((UAirship) -> Unit)? = null) {
            if (sharedAirship != null) return
            val airship = UAirship(application, options ?: AirshipConfigOptions.newBuilder().build())
            sharedAirship = airship
            ready?.invoke(airship)
        }

        internal fun reset() {
            sharedAirship = null
        }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
