/*
 * Drives the app's own Application, with its Koin, through homeDestinations against a DataServer
 * over a temp folder that holds one team's config and a stories collection. The test opens
 * home/teams, invokes the click action of the node showing the club's name, and checks the route
 * and the page's tabs. It then scrolls the first scrollable list to index 4 to reach the
 * headlines. nodes finds the Compose root in the activity's view tree and returns its merged
 * semantics nodes.
 */
package app.obrera

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import home.homeDestinations
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.DataServer
import testing.showRoutes
import testing.shownTextsOnceLoaded

/**
 * `home/teams` → tap a club → `home/clubs/{club}`, in the real Application's Koin: the club page's
 * tabs, with the Latest tab's headlines titled with the club's name and its stories from the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ClubPageTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    /**
     * The files are written before the server starts, and by then the folder rule has already
     * created the root.
     */
    @Before fun setUp() {
        // Without the seven-game scorecard (whose week is the current month's), the Latest tab
        // shows the club's modules: its stories from en-us/stories.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":false,"showsStatsModule":false,"teamId":"10","tricode":"TOR"}]}"""
        )
        data.newFolder("en-us")
        data.newFile("en-us/stories.json").writeText(
            """{"items":[{"_entityId":"7","_translationId":"t7","type":"story","slug":"captain","headline":"Leafs name a captain"}]}"""
        )
        server = DataServer(data.root).start()
    }

    @After
    fun tearDown() {
        // Koin is stopped because the Application starts it. The server stops and its base URL
        // property is cleared so later tests do not reach it.
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aTappedTeamOpensItsClubPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { homeDestinations() }
        navController.navigate("home/teams")
        shownTextsOnceLoaded(activity) { "Toronto Maple Leafs" in it }

        // The first merged node that both shows the club's name and carries OnClick is clicked by
        // invoking its action directly.
        nodes(activity).first { n ->
            "Toronto Maple Leafs" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } &&
                SemanticsActions.OnClick in n.config
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling the main looper lets the navigation and the club page's first composition run.
        shadowOf(Looper.getMainLooper()).idle()

        var texts = shownTextsOnceLoaded(activity) { "Roster" in it }
        assertEquals("home/clubs/{club}", navController.currentDestination?.route)
        assertTrue(texts.toString(), texts.containsAll(listOf("Latest", "Schedule", "Roster")))

        // Further down the Latest tab (banner, story card, ad, videos, then them): the club's headlines.
        nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(4)
        texts = shownTextsOnceLoaded(activity) { "Leafs name a captain" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Maple Leafs Headlines", "Leafs name a captain")))
    }

    /**
     * Walks the view tree one level at a time from the decor view and stops when a level has no
     * children. It takes the first ViewRootForTest found, and first() throws if no Compose view is
     * attached.
     */
    private fun nodes(activity: ComponentActivity) =
        generateSequence(listOf<View>(activity.window.decorView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().first().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}
