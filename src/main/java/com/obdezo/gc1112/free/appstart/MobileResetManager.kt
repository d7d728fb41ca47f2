/*
 * A singleton ResetManager that opens the landing page through LandingPageProvider only when the
 * given activity is a MainActivity; for any other activity launchLandingPage does nothing.
 */
package com.obdezo.gc1112.free.appstart

import android.app.Activity
import com.obdezo.core.model.appstart.ResetManager
import com.obdezo.gc1112.free.nav.MainActivity
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.LandingPageProvider
import unnamed.Logger

@Singleton
class MobileResetManager @Inject
constructor(private val landingPageProvider: LandingPageProvider) : ResetManager() {

    override fun launchLandingPage(activity: Activity) {
        if (activity is MainActivity) {
            Logger.debug("MobileResetManager:launchLandingPage - launching landing page")
            landingPageProvider.openLandingPage(activity)
        }
    }
}
