// Stand-in for the Airship SDK's Autopilot (see UAirship.kt): reads the autopilot class named by
// the manifest meta-data com.urbanairship.autopilot and takes off with its config.
package com.urbanairship

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

open class Autopilot {
    open fun onAirshipReady(airship: UAirship) {}

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    companion object {
        const val AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot"

        @JvmStatic
        fun automaticTakeOff(context: Context) {
            val application = context.applicationContext as Application
            if (UAirship.isFlying()) return
            val info = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            val name = info.metaData?.getString(AUTOPILOT_MANIFEST_KEY)
            val autopilot = if (name != null) Class.forName(name).getDeclaredConstructor().newInstance() as Autopilot else Autopilot()
            UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application)) { autopilot.onAirshipReady(it) }
        }
    }
}
