package com.obdezo.mobile.android.main

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser

/**
 * Teams from the app's start: the rosters link opens `home/roster/{club}`, the club's
 * roster page under its title. In a class of its own: the page is a web page, after which a second
 * app start in the same JVM can stay blank.
 */
@RunWith(RobolectricTestRunner::class)
class RosterLinkStartTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun theRostersLinkOpensTheClubsRosterPage() {
        val activity = startAsReturningUser("leagueapp://more/rosters?club=TOR")

        val texts = shownTextsOnceLaidOut(activity) { "Toronto Maple Leafs Roster" in it }
        assertTrue(texts.toString(), "Toronto Maple Leafs Roster" in texts)
        assertEquals("https://www.league.example/mapleleafs/roster", shadowOf(webViews(activity.window.decorView).single()).lastLoadedUrl)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
