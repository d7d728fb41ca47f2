package com.obdezo.mobile.android.main

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.WindowNodes
import testing.closeAndIdle
import testing.shownTextsOnceLaidOut
import testing.startControllerAsReturningUser
import testing.tap
import testing.tapText

/**
 * Teams from the app's start: the home feed's team selector lists all the league's
 * teams, and tapping one opens that club's page. In a class of its own, as the club page's start
 * test: the roster is a web page, after which a second app start in the same JVM can stay blank;
 * the activity is closed at the end.
 */
@RunWith(RobolectricTestRunner::class)
class TeamSelectorStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theTeamSelectorListsAllTeamsAndOpensTheTappedClubsPage() {
        val controller = startControllerAsReturningUser()
        val activity = controller.get()
        shownTextsOnceLaidOut(activity) { "Late goal wins it" in it }
        tap(activity) { it.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Team selector") }

        // The sheet lists the league's teams under "All Teams"; a tap opens the club's page.
        val sheet = WindowNodes(activity)
        sheet.awaitText("All Teams")
        sheet.awaitText("Anaheim Ducks")
        sheet.tapText("Boston Bruins")
        val texts = shownTextsOnceLaidOut(activity) { "Roster" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest", "Schedule", "Roster")))

        // It is Boston's page: its roster is the league site's roster page of the Bruins.
        tapText(activity, "Roster")
        shownTextsOnceLaidOut(activity) { webViews(activity.window.decorView).isNotEmpty() }
        assertEquals("https://www.league.example/bruins/roster", shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
        controller.closeAndIdle()
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
