package com.obdezo.mobile.android.main

import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import org.junit.Assert.assertEquals
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.act
import testing.composeRoots
import testing.openEventTickets
import testing.signInFromClubTickets
import testing.viewTexts
import testing.waitFor
import testing.layOut
import testing.shownTextsOnceLoaded
import testing.startAsReturningUser
import testing.tapText
import testing.WindowNodes
import testing.closeAndIdle
import testing.startControllerAsReturningUser

/**
 * Starts the app as Android does: the manifest's NhlApplication starts Koin with its 15 modules,
 * then MainActivity, the splash and MainScreenContent, on the stand-in server's data folder.
 *
 * The window is read by idling the main looper (shownTextsOnceLoaded).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val appServer = AppServer()

    @Test
    fun aReturningUserStartsOnHomeWithTheBottomBar() {
        val activity = startAsReturningUser()

        // The home feed's modules come from modulesConfig.json, their stories from en-us/stories.json.
        val texts = shownTextsOnceLoaded(activity) { "Trade deadline" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top Stories", "Late goal wins it", "Trade deadline")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Scores", "Video", "Standings", "More")))
    }

    @Test
    fun aBottomBarTabOpensItsRoute() {
        val activity = startAsReturningUser()
        shownTextsOnceLoaded(activity) { "More" in it }

        tapText(activity, "More")
        val texts = shownTextsOnceLoaded(activity) { "Hide scores" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Hide scores", "Home", "Scores", "More")))
    }

    @Test
    fun theVideoTabOpensItsRoute() {
        val activity = startAsReturningUser()
        shownTextsOnceLoaded(activity) { "Video" in it }

        // Without a home/watch destination the tap throws; with it the video screen opens under the bar.
        tapText(activity, "Video")
        // The config's `video` section holds a videoCarousel of en-us/videos.json.
        assertTrue(onceLaidOut(activity) { videoCard(activity.window.decorView, "Overtime winner") } != null)
        val texts = shownTextsOnceLoaded(activity) { "Top Plays" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top Plays", "Home", "Scores", "Video", "Standings", "More")))
    }

    @Test
    fun theScoresTabShowsTheDaysGames() {
        // home/scores shows ScoresScreen; its view model loads the default day from v1/score/now.json.
        // The pager and lists compose their items while measuring, which Robolectric's frames (no
        // drawing) do not do: the window is laid out before each read.
        val activity = startAsReturningUser()
        shownTextsOnceLoaded(activity) { "Scores" in it }
        tapText(activity, "Scores")
        val texts = shownTextsOnceLoaded(activity) { layOut(activity); "Fourth Club" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bruins", "Kraken", "Third Club", "Fourth Club", "Home", "More")))
    }

    @Test
    fun theScoresTabShowsItsErrorWhenTheServerAnswersNothing() {
        val activity = startAsReturningUser()
        shownTextsOnceLoaded(activity) { "Scores" in it }
        appServer.server.stop()

        tapText(activity, "Scores")
        val texts = shownTextsOnceLoaded(activity) { "Something went wrong" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Try again")))
    }

    @Test
    fun theOffseasonLinkShowsTheNews() {
        val activity = startAsReturningUser("exampleapp://offseason")
        val texts = shownTextsOnceLoaded(activity) { "Trade deadline" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("News", "Late goal wins it", "Trade deadline")))
    }

    @Test
    fun aFirstStartShowsWhatsNewWithoutTheBottomBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val texts = shownTextsOnceLoaded(activity) { "Get started" in it }
        assertTrue(texts.toString(), "Get started" in texts)
        assertFalse(texts.toString(), "Scores" in texts)
    }

    @Test
    fun aViewDeepLinkOpensItsRoute() {
        val activity = startAsReturningUser("sportsapp://more/settings")

        val texts = shownTextsOnceLoaded(activity) { "Hide scores" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Settings", "Hide scores")))
    }

    // --- Tickets from a club page, and login ---

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun signingInFromTheClubsTicketsTabListsTheEventsAndLoggingOutClearsTheToken() {
        // A link to the club page's tickets tab: the tickets screen starts the login SDK's screen; after
        // signing in the token is stored and the signed-in user's events are listed.
        val activity = signInFromClubTickets()
        assertEquals("archtics-token", TokenManager.getInstance(activity).getAccessToken(TMLoginApi.BackendName.ARCHTICS))
        assertTrue(viewTexts(activity.window.decorView).toString(), "Home opener" in viewTexts(activity.window.decorView))

        // Ticket screens: the user taps the event; its tickets screen shows the first
        // ticket's section, row and seat.
        val tickets = openEventTickets(activity)
        waitFor { viewTexts(tickets.window.decorView).containsAll(listOf("101", "C", "7")) }
        assertTrue(viewTexts(tickets.window.decorView).toString(), viewTexts(tickets.window.decorView).containsAll(listOf("101", "C", "7")))

        // Signing out there clears the token. (The screen then pops its back stack entry: here the
        // linked club page, the only entry, so the back stack is left empty.)
        act(activity.window.decorView, "Log out", SemanticsActions.OnClick)()
        waitFor { TokenManager.getInstance(activity).getAccessToken(TMLoginApi.BackendName.ARCHTICS).isNullOrEmpty() }
        assertEquals("", TokenManager.getInstance(activity).getAccessToken(TMLoginApi.BackendName.ARCHTICS).orEmpty())
    }

    // --- Start navigation and the Video tab ---

    @Test
    fun backFromTheFirstScreenLeavesTheApp() {
        val activity = startAsReturningUser()
        assertTrue("Trade deadline" in shownTextsOnceLoaded(activity) { "Trade deadline" in it })

        // The start entry navigated once and was popped, so home is the only entry on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aVideoOfTheVideoTabOpensInThePlayer() {
        val controller = startControllerAsReturningUser()
        val activity = controller.get()
        shownTextsOnceLoaded(activity) { "Video" in it }
        tapText(activity, "Video")

        val card = onceLaidOut(activity) { videoCard(activity.window.decorView, "Overtime winner") }
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        val player = onceLaidOut(activity) { findPlayer(activity.window.decorView)?.takeIf { it.currentVideo != null } }
        assertEquals("v11", player?.currentVideo?.id)
        // The player screen still has a frame pending; Compose's main dispatcher outlives the test, so
        // that frame must run here, once the screen is gone, or the next test's window never composes.
        controller.closeAndIdle()
    }

    /**
     * Idles the main looper, with a Compose layout pass each round, until [found] gives a value:
     * nothing draws under Robolectric, so a lazy list composes its items only when measured here.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun <T : Any> onceLaidOut(activity: MainActivity, found: () -> T?): T? {
        var value: T? = null
        shownTextsOnceLoaded(activity) {
            layOut(activity)
            value = found()
            value != null
        }
        return value
    }

    /** The video card (its whole label is one content description) that starts with [headline]. */
    private fun videoCard(view: View, headline: String): SemanticsNode? =
        composeRoots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(headline) } }

    private fun findPlayer(view: View): BrightcoveExoPlayerVideoView? = findView(view, BrightcoveExoPlayerVideoView::class.java)

    private fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    // Game center: a score card opens the game's page.
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aScoreCardOpensTheGamesPage() {
        try {
            val activity = startAsReturningUser()
            shownTextsOnceLoaded(activity) { "Scores" in it }
            tapText(activity, "Scores")
            val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val root = composeView.getChildAt(0) as ViewRootForTest
            shownTextsOnceLoaded(activity) { root.measureAndLayoutForTest(); "Bruins" in it }

            // gameCenter/{id} shows GameCenterRoute: the header from v1/gamecenter/2024020711/gcsb.json,
            // and, the game being over, the game tabs under it.
            tapAround(root, "Bruins")
            val texts = shownTextsOnceLoaded(activity) { root.measureAndLayoutForTest(); "SEA" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("BOS", "SEA", "3", "2", "Summary", "Box Score", "Play-by-Play")))

            assertFalse(texts.toString(), "SOG: 24" in texts)

            // The Box Score tab: the goals by period and shots on goal from boxscore.json.
            tapText(activity, "Box Score")
            val boxScore = shownTextsOnceLoaded(activity) { root.measureAndLayoutForTest(); "SOG: 24" in it }
            assertTrue(boxScore.toString(), boxScore.containsAll(listOf("Bruins", "SOG: 31", "Kraken", "SOG: 24")))
        } finally {
            releaseMediaSession()
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aGameBeforeItsPuckDropOpensOnThePreGamePage() {
        try {
            val activity = startAsReturningUser("scoresapp://gamecentre?gameID=2024020713")
            val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val root = composeView.getChildAt(0) as ViewRootForTest

            // The game's scoreboard (gcsb.json) says FUT: the page shows the pre-game modules built
            // from landing.json (players to watch first) instead of the summary/box score tabs.
            val texts = shownTextsOnceLoaded(activity) { root.measureAndLayoutForTest(); "A. Scorer" in it }
            assertTrue(texts.toString(), texts.containsAll(listOf("CGY", "EDM", "A. Scorer", "H. Scorer")))
            assertFalse(texts.toString(), "Box Score" in texts)
        } finally {
            releaseMediaSession()
        }
    }

    /** The game page's view model starts the audio player; its media session id must be free for the next test. */
    private fun releaseMediaSession() = GlobalContext.get().get<androidx.media3.session.MediaSession>().run { release(); player.release() }

    /** Clicks the nearest clickable node around the one that shows [text] (a score card's texts sit in it). */
    private fun tapAround(root: ViewRootForTest, text: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // --- Headlines ---

    @Test
    fun theTopStoriesHeaderOpensTheHeadlinesAndBackReturnsHome() {
        val controller = startControllerAsReturningUser()
        val activity = controller.get()
        val teamSelector = { n: SemanticsNode -> "Team selector" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        with(WindowNodes(activity)) {
            tapText("Top Stories")

            // home/detail?query… shows HeadlinesScreen. The stand-in server answers its query with the same
            // en-us/stories.json, so the screens are told apart by the top bar: the title stands in the
            // headlines' bar (nothing clickable around it, unlike the feed's header) and the feed's team
            // selector is gone; Back returns to the feed underneath.
            awaitNode { "Top Stories" in it.texts() && generateSequence(it) { n -> n.parent }.none { n -> SemanticsActions.OnClick in n.config } }
            awaitText("Trade deadline")
            assertFalse(composeRoots(activity.window.decorView).any { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any(teamSelector) })
            activity.onBackPressedDispatcher.onBackPressed()
            awaitNode(match = teamSelector)
        }
        // As after the video player: the pending frame runs here, or the next test's window never composes.
        controller.closeAndIdle()
    }

    @Test
    fun theHomeFeedsShowcaseStoryOpensTheArticle() {
        // The config's home feed has no video carousel, so its modules get no playlists.
        val controller = startControllerAsReturningUser()
        with(WindowNodes(controller.get())) {
            tapText("Late goal wins it")
            awaitUntil { findView(controller.get().window.decorView, android.webkit.WebView::class.java)?.let { shadowOf(it).lastLoadedUrl }.orEmpty().endsWith("news/late-goal") }
        }
        controller.closeAndIdle()
    }

    @Test
    fun theHomeFeedShowsItsModulesErrorWhenTheServerAnswersNothing() {
        val controller = startControllerAsReturningUser()
        with(WindowNodes(controller.get())) {
            awaitText("Trade deadline")
            tapText("More")
            appServer.server.stop()

            // Back on Home, the feed's modules load their stories again, and fail.
            tapText("Home")
            awaitText("Content failed to load")
        }
        controller.closeAndIdle()
    }
}
