package com.obdezo.mobile.android.main

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.WindowNodes
import testing.startAsReturningUser

/**
 * The settings pages from the app's start (the manifest's NhlApplication, MainActivity, the stand-in
 * server on src/test/resources/data): a returning user's More tab with each settings page. One test
 * a class: a second app start in the same test JVM at times stays blank (see AccountSettingsStartTest
 * for the first start).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun eachSettingsPageOpensFromTheMoreTab() {
        // Granted, so the notifications page asks for nothing.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = startAsReturningUser()
        with(WindowNodes(activity)) {
            awaitText("More", timeout = 30_000)
            tapText("More")
            // A team's notification kinds: settings.NotificationsStartTest.
            listOf(
                "Notifications" to "All notifications",
                "Followed teams" to "Anaheim Ducks",
                "Default tab" to "Default Tab",
                "About the app" to "Reset app",
                "Sign in or create account" to "Confirm password",
            ).forEach { (item, shown) ->
                tapText(item)
                awaitText(shown)
                activity.onBackPressedDispatcher.onBackPressed()
                awaitText("Hide scores")
            }
        }
    }
}
