package com.obdezo.mobile.android.main

import android.Manifest
import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import testing.WindowNodes
import java.io.File

/**
 * Issue 7's pages from the app's start (the manifest's NhlApplication, MainActivity, the stand-in
 * server on src/test/resources/data): a first start's onboarding, and a returning user's More tab
 * with each settings page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStartTest {
    private val server = DataServer(File("src/test/resources/data")).start()
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aFirstStartGoesThroughOnboardingToHome() {
        with(WindowNodes(Robolectric.buildActivity(MainActivity::class.java).setup().get())) {
            tapText("Get started")
            awaitText("Choose your favourite team")
            tapText("Skip")
            awaitText("Location")
            tapText("Sign up")
            awaitText("Confirm password")
            // Skipping the account finishes onboarding: the start tab with the bottom bar.
            tapText("Skip")
            awaitText("Scores")
        }
        assertTrue(runBlocking { koin.get<SettingsStore>().isOnBoardingFinished() })
    }

    @Test
    fun eachSettingsPageOpensFromTheMoreTab() {
        runBlocking { with(koin.get<SettingsStore>()) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }
        // Granted, so the notifications page asks for nothing.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        with(WindowNodes(activity)) {
            awaitText("More", timeout = 30_000)
            tapText("More")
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
