/*
 * Drives ClubScheduleTab for Toronto inside a Robolectric activity through showRoutes, with data
 * from the server the AppServer rule runs. Both tests act on the Compose semantics tree: nodes()
 * finds the Compose root among the window's views and returns its merged nodes, and click()
 * invokes the OnClick of the first node with a given text. Every action is followed by idling the
 * main looper so recomposition has happened before the next lookup.
 */
package schedule2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.composable
import app.domain.LeagueTeam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppServer
import testing.showRoutes
import testing.shownTextsOnceLoaded

/**
 * The club page's schedule tab, in the real Application's Koin: the club's month from the stand-in
 * server (v1/club-schedule/TOR/…), and Next shows the next month's games.
 */
@RunWith(RobolectricTestRunner::class)
class ClubScheduleTabTest {
    /**
     * A JUnit rule, so its setup and teardown run around each test method.
     */
    @get:Rule
    val server = AppServer()

    @Test
    fun nextShowsTheNextMonthsGames() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // showRoutes returns the NavController, so the schedule route can be opened right away.
        activity.showRoutes { composable("schedule") { ClubScheduleTab(LeagueTeam.TORONTO_MAPLE_LEAFS) } }
            .navigate("schedule")

        // MTL shows only once October's games have loaded, so waiting for it waits for the first
        // response.
        var texts = shownTextsOnceLoaded(activity) { "MTL" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("October 2024", "MTL")))

        // Month navigation is the list's last item (header, legend, calendar, home/away legend, it).
        nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        // The month navigation is composed only after the list scrolls it into view, so the looper
        // must run before Next can be found.
        shadowOf(Looper.getMainLooper()).idle()
        // The tree is merged, so the button's text sits on the same node as its click action.
        val next = nodes(activity).first { n ->
            "Next" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && SemanticsActions.OnClick in n.config
        }
        next.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        texts = shownTextsOnceLoaded(activity) { "NYR" in it }
        // November's month shows NYR and the Today action, and October's MTL game must have left
        // the list.
        assertTrue(texts.toString(), texts.containsAll(listOf("November 2024", "NYR", "Today")))
        assertTrue(texts.toString(), "MTL" !in texts)
    }

    @Test
    fun ticketsOpensTheGamesTicketPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written by the browser route's composable, so it stays null unless the Tickets button
        // navigates there.
        var opened: String? = null
        activity.showRoutes {
            composable("schedule") { ClubScheduleTab(LeagueTeam.TORONTO_MAPLE_LEAFS) }
            // The url path argument is read as navigation decoded it, so the assertion compares it
            // with the plain link.
            composable("browser/{url}") { opened = it.arguments?.getString("url") }
        }.navigate("schedule")
        shownTextsOnceLoaded(activity) { "MTL" in it }

        // The list view's game row has the Tickets button; it opens the page the link's "url" names.
        click(activity, "List")
        // The list view's rows compose after the click, so the test waits for Tickets before
        // clicking it.
        shownTextsOnceLoaded(activity) { "Tickets" in it }
        click(activity, "Tickets")
        assertEquals("https://www.league.example/mapleleafs/tickets", opened)
    }

    /**
     * first() throws NoSuchElementException when no clickable node carries the text, which fails
     * the test with no further wait.
     */
    private fun click(activity: ComponentActivity, text: String) {
        nodes(activity).first { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the view tree one level at a time: generateSequence ends when a level has no children
     * (ifEmpty returns null). The first ViewRootForTest found is the Compose host, and its merged
     * semantics nodes are returned.
     */
    private fun nodes(activity: ComponentActivity) =
        generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}
