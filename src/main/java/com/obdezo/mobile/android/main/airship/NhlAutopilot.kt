/*
 * Builds Airship's configuration from the airshipconfig.properties asset and, once Airship is
 * ready, installs GoalHornNotificationExtender as the push notification provider.
 * createAirshipConfigOptions stores the Context that onAirshipReady later needs, so the provider
 * is installed only if that method ran first.
 */
package com.obdezo.mobile.android.main.airship

import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import airship.goalhorn.GoalHornNotificationExtender
import app.util.AppUtils
import java.util.Properties

/**
 * Custom autopilot replacing the default one, allows adding the goal horn notification provider to Airship
 */
class NhlAutopilot : Autopilot() {

    var context: Context? = null

    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)
        // Set the goal horn notification provider
        context?.let {
            airship.pushManager.notificationProvider = GoalHornNotificationExtender(it, airship.airshipConfigOptions)
        }
    }

    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {
        this.context = context
        val builder = AirshipConfigOptions.newBuilder()
        try {
            val properties = Properties()
            // A missing asset or a read error jumps to the catch, and build() then runs with none
            // of the settings below applied.
            context.assets.open("airshipconfig.properties").use { properties.load(it) }
            // Get development app key and app secret
            val appKey = properties.getProperty("developmentAppKey")
            val appSecret = properties.getProperty("developmentAppSecret")

            builder.setSite("US")
            builder.setDevelopmentAppKey(appKey)
            builder.setDevelopmentAppSecret(appSecret)
            builder.setUrlAllowList(arrayOf("*"))
            builder.setAnalyticsEnabled(true)
            // With production off, the development key and secret set above are the credentials
            // Airship uses.
            builder.setInProduction(false)
        } catch (e: Exception) {
            with(AppUtils) { e.recordException() }
        }

        return builder.build()
    }
}
