package com.obdezo.mobile.android.main

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.edit
import app.settings.SettingsStore
import app.settings.setFinishedFlag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.DataServer
import java.io.File

/**
 * Pending: starts the app as Android does (the manifest's NhlApplication starts Koin with its 15
 * modules, then MainActivity, the splash and MainScreenContent) on the stand-in server's data
 * folder, for a returning user (onboarding finished), and sees the first screen with the bottom
 * bar. Move to src/test/kotlin once NhlApplication is in the build and the "home" route is
 * registered.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val server = DataServer(File("src/test/resources/data")).start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theAppStartsOnItsFirstScreenWithTheBottomBar() {
        val store = GlobalContext.get().get<SettingsStore>()
        runBlocking { with(store) { context.settingsPreferences.edit { it.setFinishedFlag(true) } } }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("More").fetchSemanticsNodes().isNotEmpty() }
        listOf("Home", "Scores", "Video", "Standings", "More").forEach {
            composeRule.onNodeWithText(it).assertIsDisplayed()
        }
    }
}
