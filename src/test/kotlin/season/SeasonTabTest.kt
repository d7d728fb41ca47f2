package season

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import app.schedule3.StatsFilters
import app.stats.SeasonType
import app.stats2.FiltersInteractor
import com.obdezo.mobile.android.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser
import testing.tap
import testing.tapText
import java.io.File

/**
 * The season tab (Standings in the regular season, Playoffs or Draft in theirs, as the app config
 * says) and the stats screens, from the app's start on the stand-in server's data.
 */
@RunWith(RobolectricTestRunner::class)
class SeasonTabTest {
    private var server: DataServer? = null

    @After
    fun tearDown() {
        stopKoin()
        server?.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    private fun serve(data: String = "src/test/resources/data") {
        server = DataServer(File(data)).start()
    }

    /** The address the window's web page has loaded, once it has loaded one. */
    private fun loadedUrl(activity: MainActivity): String? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            findWebView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theStandingsTabShowsTheStandings() {
        serve()
        val activity = startAsReturningUser()
        shownTextsOnceLaidOut(activity) { "Standings" in it }

        tapText(activity, "Standings")
        val texts = shownTextsOnceLaidOut(activity) { it.any { t -> "NYR" in t } }
        // Each division's header over its clubs, with their served records.
        assertTrue(texts.toString(), texts.containsAll(listOf("Atlantic", "BOS", "Metropolitan", "37-12-1")))
    }

    /** With the app config of [data], the season tab is named [tab] and shows the web page at [url]. */
    private fun theSeasonTabShowsThePage(data: String, tab: String, url: String) {
        serve(javaClass.getResource(data)!!.path)
        val activity = startAsReturningUser()
        shownTextsOnceLaidOut(activity) { tab in it }

        tapText(activity, tab)
        assertEquals(url, loadedUrl(activity))
    }

    // The bracket is a page of the league's own site (no host setting), chosen by build mode.
    @Test
    fun inThePlayoffsTheSeasonTabShowsTheBracket() =
        theSeasonTabShowsThePage("/playoffs-data", "Playoffs", "https://www.league.example/playoffs/2024/bracket?wv=true")

    @Test
    fun inTheDraftTheSeasonTabShowsTheTrackerOfTheAppConfig() =
        theSeasonTabShowsThePage("/draft-data", "Draft", "https://draft.example/tracker?wv=true")

    @Test
    fun theStatsLinkShowsTheLeadersAndAFilterChangesThem() {
        serve()
        val activity = startAsReturningUser("https://scores.example/stats")
        // Skaters of the current season, regular season.
        shownTextsOnceLaidOut(activity) { "Ann Archer" in it }

        // The app bar's filter icon (no text, no role) opens the filter; choosing the playoffs and
        // leaving the filter reloads the list for that stage.
        tap(activity) { !it.contains(SemanticsProperties.Role) && !it.contains(SemanticsProperties.Text) }
        shownTextsOnceLaidOut(activity) { "Playoffs" in it }
        tapText(activity, "Playoffs")
        activity.onBackPressedDispatcher.onBackPressed()

        val texts = shownTextsOnceLaidOut(activity) { "Gus Garland" in it }
        assertTrue(texts.toString(), "Gus Garland" in texts)
        assertEquals(StatsFilters(null, 20232024, SeasonType.PLAYOFFS), GlobalContext.get().get<FiltersInteractor>().first)
    }

    @Test
    fun viewAllShowsTheTop40OfACategory() {
        serve()
        val activity = startAsReturningUser("https://scores.example/stats")
        shownTextsOnceLaidOut(activity) { "View all" in it }

        tapText(activity, "View all")
        val texts = shownTextsOnceLaidOut(activity) { "Top 40" in it && "Ann Archer" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top 40", "Ann Archer", "Ben Bishop")))
    }

    @Test
    fun aSeasonTheServiceCannotGiveShowsTheErrorWithARetry() {
        serve()
        GlobalContext.get().get<FiltersInteractor>().first = StatsFilters(null, 19001901, SeasonType.REGULAR)
        val activity = startAsReturningUser("https://scores.example/stats")

        val texts = shownTextsOnceLaidOut(activity) { "Something went wrong" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Try again")))
    }
}
