package com.obdezo.mobile.android.main

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.composeRoots
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser
import testing.tapText

/**
 * Teams from the app's start: the club link opens the club page, whose Latest, Schedule
 * and Roster tabs show the stand-in server's data. In a class of its own: the roster is a web page,
 * after which a second app start in the same JVM can stay blank.
 */
@RunWith(RobolectricTestRunner::class)
class ClubPageStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aClubLinkOpensTheClubsPageWithItsLatestScheduleAndRoster() {
        val activity = startAsReturningUser("league://club?club=TOR")
        // Latest: the club's stories (en-us/stories.json); the seven-game scorecard's month
        // (v1/club-schedule/TOR/<this month>) is not served, so it shows its failure content.
        var texts = shownTextsOnceLaidOut(activity) { "Late goal wins it" in it && "Content failed to load" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest", "Schedule", "Roster", "Late goal wins it", "Content failed to load")))

        // Schedule: the club's month from v1/club-schedule/TOR/now.json; its calendar (the list's
        // third item, after the header and legend) is below the small window's fold.
        tapText(activity, "Schedule")
        shownTextsOnceLaidOut(activity) { "October 2024" in it }
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        // The 9th: the game against Montreal with its score.
        texts = shownTextsOnceLaidOut(activity) { "MTL" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("MTL", "3-4")))

        // The roster by position is the league site's roster page of the club.
        tapText(activity, "Roster")
        shownTextsOnceLaidOut(activity) { webViews(activity.window.decorView).isNotEmpty() }
        assertEquals("https://www.league.example/mapleleafs/roster", shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
