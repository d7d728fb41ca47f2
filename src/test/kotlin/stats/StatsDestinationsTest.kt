/*
 * Shows the stats graph together with a local club route that renders Boston's team leaders
 * module, with a DataServer on the shared data folder answering their requests. start builds the
 * graph once per test, so each test begins by navigating. stop ends Koin, whose context is
 * process-wide, and then the server and its base-URL property. The first test follows the module's
 * button into the stats screen and reads the filters it left in Koin. The second stops the server
 * to reach the error text, and the third drives StatsTabs alone with hand-made state.
 */
package stats

import testing.showRoutes
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.domain.LeagueTeam
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.navigation4.LocalNavHostController
import app.schedule3.StatsFilters
import app.stats.SeasonType
import app.stats2.FiltersInteractor
import app.stats3.StatsTabs
import app.theme.ThemeContent
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.DataServer
import ui.state.LoadState

/**
 * A club's leaders module (HomeModule's, on the club page, which the app does not register yet)
 * and the stats screen it opens, over the manifest's NhlApplication and its Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
class StatsDestinationsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private lateinit var server: DataServer
    private lateinit var navController: NavHostController

    @Before
    fun start() {
        server = DataServer(File("src/test/resources/data")).start()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        navController = activity.showRoutes {
            statsDestinations()
            composable("club") {
                // Takes the nav controller from LocalNavHostController so the module's button
                // navigates inside this graph.
                HomeModule.TeamLeadersModule().render(LocalNavHostController.current, ModuleParameters(emptyList(), LeagueTeam.BOSTON_BRUINS, ""), 0)
            }
        }
        // Lets the first composition settle before a test navigates.
        composeRule.waitForIdle()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /** Waits until a leader row naming [lastName] is shown (the data comes over loopback). */
    private fun waitForLeader(lastName: String) = composeRule.waitUntil(10_000) {
        // Matched as a substring, so a description that holds the name among other text still
        // matches.
        composeRule.onAllNodes(hasContentDescription(lastName, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aClubsLeadersOpenTheStatsScreenFilteredByThatClub() {
        navController.navigate("club")

        // The club's top scorer, point getter and goalie of the current season.
        listOf("Carver", "Archer", "Doyle").forEach(::waitForLeader)
        composeRule.onNodeWithText("Club stats").performClick()

        // Only the stats screen lists the runners-up.
        waitForLeader("Bishop")
        assertEquals("stats", navController.currentDestination?.route)
        // The FiltersInteractor from the app's Koin graph holds what the button set: club BOS,
        // season 20232024, regular season.
        assertEquals(StatsFilters("BOS", 20232024, SeasonType.REGULAR), GlobalContext.get().get<FiltersInteractor>().first)
    }

    @Test
    fun clubLeadersTheServiceCannotGiveShowTheError() {
        // Stopped before navigating, so the module's first request fails.
        server.stop()
        navController.navigate("club")

        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(androidx.compose.ui.test.hasText("Content failed to load")).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun theTeamsTabLeavingTheScreenSelectsTheLastTab() {
        val state = mutableStateOf<LoadState>(LoadState.Loading())
        val tabIndex = mutableIntStateOf(0)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ThemeContent { StatsTabs(state.value, tabIndex) }
        }
        // While a club's stats load, the teams tab shows and can be picked.
        composeRule.onNodeWithText("Teams").performClick()
        // Loaded with showTeamsTab = false removes the selected teams tab; the selection falls to
        // the last tab left, Goalies, at index 1.
        state.value = LoadState.Loaded(emptyMap(), 20232024, "2023-24", SeasonType.REGULAR, showTeamsTab = false)

        composeRule.onNodeWithText("Goalies").assertIsSelected()
        assertEquals(1, tabIndex.intValue)
    }
}
