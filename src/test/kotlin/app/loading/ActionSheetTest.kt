/*
 * Composes ActionSheet with a Game Center item and a Listening item in a bare ComponentActivity
 * via showRoutes, navigates to its route, taps both entries by their text and checks which
 * callbacks ran.
 */
package app.loading

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.composable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.showRoutes

/**
 * A game's action sheet (the scores list's per-game sheet) lists the game's actions; Game Center
 * goes through the spoiler warning and Listen is left to the caller, neither closing the sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionSheetTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun gameCenterAsksAboutSpoilersAndListenGoesToTheCaller() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each callback appends its name, so the assert checks the order of calls and also that
        // onDismissRequest never ran.
        val calls = mutableListOf<String>()
        val navController = activity.showRoutes {
            composable("sheet") {
                ActionSheet(
                    listOf(BottomSheetItem.GameCenter(isFuture = false, gameId = 2024020001), BottomSheetItem.Listening(1)),
                    onListeningOption = { calls += "listen" },
                    onGameCenterSpoilerWarning = { calls += "spoiler" },
                    onDismissRequest = { calls += "dismiss" },
                )
            }
        }
        // Navigation goes through the UI thread, and waitForIdle lets the sheet compose before its
        // nodes are looked up.
        activity.runOnUiThread { navController.navigate("sheet") }
        composeRule.waitForIdle()

        // Game Center is tapped first, so spoiler must come before listen in the recorded list.
        composeRule.onNodeWithText("Game Center").performClick()
        composeRule.onNodeWithText("Listen").performClick()
        composeRule.waitForIdle()
        assertEquals(listOf("spoiler", "listen"), calls)
    }
}
