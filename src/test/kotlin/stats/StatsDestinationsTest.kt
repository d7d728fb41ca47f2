package stats

import android.app.Application
import testing.showRoutes
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.domain.GameClock
import app.domain.Team2
import app.navigation3.StatsTop40Route
import app.navigation4.navigateTo
import app.carousel.HomeModule
import app.carousel.ModuleParameters
import app.navigation4.LocalNavHostController
import app.schedule3.StatsFilters
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.stats.SeasonType
import app.stats2.FiltersInteractor
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.theme.ThemeContent
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import di.AppModules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import state2.FlagHolder
import app.navigation4.NavHost as ProvideNavController

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatsDestinationsTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    private lateinit var data: StatsTestData
    private lateinit var navController: NavHostController
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        data = StatsTestData()
        val others = module {
            single { data.holder.statsApi }
            single { data.teamsRepository }
            single {
                FavoriteTeamsManager(
                    get(), SettingsStore(ApplicationProvider.getApplicationContext<Application>()),
                    AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false)),
                )
            }
            viewModel {
                AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                    override fun isEnabled() = false
                }))
            }
        }
        startKoin { modules(AppModules.appModule, others) }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        navController = activity.showRoutes {
            statsDestinations()
            // The club page's leaders module.
            composable("club") {
                HomeModule.TeamLeadersModule().render(LocalNavHostController.current, ModuleParameters(emptyList(), Team2.BOSTON_BRUINS, ""), 0)
            }
        }
        composeRule.waitForIdle()
    }

    @After
    fun stop() {
        stopKoin()
        data.stop()
    }

    /** Waits until a leader row naming [lastName] is shown (the data comes over loopback). */
    private fun waitForLeader(lastName: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodes(hasContentDescription(lastName, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theStatsRouteShowsTheLeadersAndAFilterChangesThem() {
        navController.navigate("stats")
        // Skaters of the current season, regular season.
        waitForLeader("Archer")
        composeRule.onNodeWithText("Regular season").assertExists()

        // The app bar's filter icon opens the filter; choosing the playoffs and leaving the filter
        // reloads the list for that stage.
        composeRule.onAllNodes(hasClickAction() and SemanticsMatcher("no role") { !it.config.contains(SemanticsProperties.Role) })
            .onFirst().performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(androidx.compose.ui.test.hasText("Playoffs")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Playoffs").performClick()
        composeRule.waitForIdle()
        composeRule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

        waitForLeader("Garland")
        val filters = GlobalContext.get().get<FiltersInteractor>().first
        assertEquals(StatsFilters(null, 20232024, SeasonType.PLAYOFFS), filters)
    }

    @Test
    fun theTop40RouteShowsTheWholeListOfACategory() {
        GlobalContext.get().get<FiltersInteractor>().first = StatsFilters(null, 20212022, SeasonType.REGULAR)
        composeRule.runOnUiThread {
            navController.navigateTo(
                StatsTop40Route(StatsTop40Route.StatsTop40Params("points", "Points", GameClock.SKATERS, "20212022", "REGULAR", null))
            )
        }

        waitForLeader("Fisher")
        composeRule.onNodeWithText("Points").assertExists()
        composeRule.onNodeWithText("Top 40").assertExists()
        listOf("Archer", "Bishop").forEach { composeRule.onAllNodes(hasContentDescription(it, substring = true)).onFirst().assertExists() }
    }

    @Test
    fun aSeasonTheServiceCannotGiveShowsTheErrorWithARetry() {
        GlobalContext.get().get<FiltersInteractor>().first = StatsFilters(null, 19001901, SeasonType.REGULAR)
        navController.navigate("stats")

        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(androidx.compose.ui.test.hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("Try again").assertExists()
    }

    @Test
    fun aClubsLeadersOpenTheStatsScreenFilteredByThatClub() {
        navController.navigate("club")

        // The club's top scorer, point getter and goalie of the current season.
        listOf("Carver", "Archer", "Doyle").forEach(::waitForLeader)
        composeRule.onNodeWithText("Clubs header").performClick()

        // Only the stats screen lists the runners-up.
        waitForLeader("Bishop")
        assertEquals("stats", navController.currentDestination?.route)
        assertEquals(StatsFilters("BOS", 20232024, SeasonType.REGULAR), GlobalContext.get().get<FiltersInteractor>().first)
    }

    @Test
    fun clubLeadersTheServiceCannotGiveShowTheError() {
        data.server.stop()
        navController.navigate("club")

        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(androidx.compose.ui.test.hasText("Content failed to load")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
