/*
 * Shows the settings navigation graph alone in a plain ComponentActivity and checks, for each
 * destination, its route pattern, what it shows and what its taps write to the preference stores.
 * setUp starts a DataServer over a temporary folder holding only a teams config, then starts Koin
 * with appModule and a second module whose definitions are built on that server's Retrofit client.
 * tearDown stops both, so each test gets a new graph and server. open() builds the activity,
 * installs the routes and navigates; the tests then wait on the compose rule for a text before
 * asserting. Writes are checked through awaitStored, which keeps idling the main looper until the
 * store reads back the expected value.
 */
package settings

import android.app.Application
import testing.showRoutes
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.account.data.AuthRepository
import app.analytics2.AnalyticsLogger
import app.di6.appModule
import app.mode.ModeHolder
import app.mode.ModeProvider
import app.navigation3.GameHighlight
import app.navigation3.FurtherPermissionsRoute
import actions.NotificationsSettingsViewModel
import app.settings.NotificationType
import android.Manifest
import app.navigation3.SyriZaRoute
import app.coroutine.SyriZaViewModel
import app.domain.LeagueTeam
import app.notifications2.NotificationPreferenceFetcher
import app.syriza.GoalHornNotifier
import app.syriza.SyriZaHolder
import app.team.TeamSoundPlayer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText as allWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import app.onboarding.ui2.WhatsNewViewModel
import app.config.AppConfigRepository
import app.overlay.NoOpBridge
import app.settings.about.AboutSettingsViewModel
import app.settings.NotificationType.NotificationKind
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsOn
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import onboarding.WhatsNewStore
import app.navigation4.NavigatorBase
import app.navigation4.NavHost as ProvideNavController
import app.navigation4.navigateTo
import app.teams.settings.AccountHolder
import app.theme.ThemeContent
import app.teams.settings.AccountLoggedInChecker
import app.teams.settings.TeamsSettingsHolder
import app.teams.settings.TeamsSettingsReader
import app.teams4.FavoriteTeamsManager
import app.teams4.FavoriteTeamResolver
import app.store.TeamListViewModel
import app.teams3.FavoriteTeamsViewModel
import app.teams.settings.TeamsSettingsLoader
import app.teams.settings.TriCodeFilterUseCase
import app.navigation3.NotificationsDestination
import app.navigation3.Period
import app.teams.settings2.TeamsSettingsViewModel
import app.teams4.TeamsRepository
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository
import zu.AuthService
import network.GameCenterApiService

/**
 * A plain Application, so the manifest's application class does not run; the dependency graph
 * comes only from the startKoin call in setUp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsDestinationsTest {
    @get:Rule val data = TemporaryFolder()
    /**
     * An empty rule sets no content itself; open() supplies the content through an activity built
     * by Robolectric.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // The only file the server is given: a teams config that lists no teams.
        data.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        server = DataServer(data.root).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        // The second module is listed after appModule, so where both declare a type, the
        // definition resolved is the one from the second module.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(appModule, module {
                // The flag is set to true; the team-page tests below wait for a Goal horn row.
                single { FlagHolder(true) }
                single<SettingsConfigurationProvider> { object : SettingsConfigurationProvider { override fun isEnabled() = false } }
                single { AnalyticsLogger(StatePresenter(), get()) }
                // Every consumer of ModeProvider in this graph sees PROD.
                single<ModeProvider> { ModeHolder().apply { mode = ModeProvider.BuildMode.PROD } }
                // Auth and team calls use the Retrofit client that points at this test's server.
                single { AuthRepository(retrofit.create(AuthService::class.java), get(), Gson(), "client-key") }
                single { TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))) }
                single { FavoriteTeamsManager(get(), get(), get(), get()) }
                single { FavoriteTeamResolver(get(), get()) }
                viewModel { TeamListViewModel(get(), get()) }
                viewModel { FavoriteTeamsViewModel(TeamsSettingsHolder(get()), TriCodeFilterUseCase(get()), TeamsSettingsLoader(get()), get()) }
                factory { AccountLoggedInChecker(get()) }
                factory { AccountHolder(get()) }
                factory { TeamsSettingsHolder(get()) }
                factory { TeamsSettingsReader(get()) }
                viewModel { AnalyticsViewModel(get()) }
                // All nine arguments are resolved from this graph, so each type the view model
                // needs has to be defined here or in appModule.
                viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                viewModel { WhatsNewViewModel(WhatsNewStore()) }
                single { NotificationPreferenceFetcher(get()) }
                factory<AppConfigRepository> { NoOpBridge() }
                viewModel { AboutSettingsViewModel(get()) }
                viewModel { TeamsSettingsViewModel(get(), get()) }
                viewModel { NotificationsSettingsViewModel(get(), get()) }
                // SyriZaViewModel backs the team pages reached through SyriZaRoute, the pages that
                // show the Goal horn row.
                viewModel { SyriZaViewModel(SyriZaHolder(get()), GoalHornNotifier(get(), TeamSoundPlayer(get())), get()) }
            })
        }
    }

    /**
     * Koin refuses a second start while one is running, so stopKoin here is what lets the next
     * test's startKoin succeed.
     */
    @After fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Navigation runs inside runOnIdle, after the composition that showRoutes started has settled.
     * The returned controller lets tests read the current route pattern.
     */
    private fun open(destination: NavigatorBase): NavHostController {
        lateinit var navController: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        navController = activity.showRoutes { settingsDestinations() }
        compose.runOnIdle { navController.navigateTo(destination) }
        return navController
    }

    @Test
    fun aTeamsPageListsItsNotificationKindsWithTheGoalHorn() {
        // The starting point: none of the team's notification kinds is on before the page is
        // touched.
        val kinds = runBlocking { GlobalContext.get().get<NotificationPreferenceFetcher>().fetchPreferenceMap(LeagueTeam.BOSTON_BRUINS) }
        assertTrue(kinds.values.none { it })

        val navController = open(SyriZaRoute(LeagueTeam.BOSTON_BRUINS))
        compose.waitUntil(10_000) { compose.allWithText("Goal horn").fetchSemanticsNodes().isNotEmpty() }

        // The destination reports its route pattern with a placeholder, not the team that was
        // passed in.
        assertEquals("syriZa/{team}", navController.currentDestination?.route)
        compose.onNodeWithText("Boston Bruins").assertExists()
        // Seven switches on the team's page; the next test relies on their order and takes index 4
        // as the goal horn switch.
        assertEquals(7, compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size)
    }

    @Test
    fun aTapOnTheGoalHornSwitchIsStored() {
        open(SyriZaRoute(LeagueTeam.BOSTON_BRUINS))
        compose.waitUntil(10_000) { compose.allWithText("Goal horn").fetchSemanticsNodes().isNotEmpty() }

        // After the store holds the value, this same switch must also show as on.
        compose.onAllNodes(isToggleable())[4].performClick()

        val fetcher = GlobalContext.get().get<NotificationPreferenceFetcher>()
        awaitStored { runBlocking { fetcher.fetchPreferenceMap(LeagueTeam.BOSTON_BRUINS) }[NotificationKind.GOAL_HORN] == true }
        compose.onAllNodes(isToggleable())[4].assertIsOn()
    }

    /**
     * The store's writes resume on the main looper, which the test drives. A read that meets the store's
     * first write mid-way (DataStore finds its file missing, then there) counts as not yet stored.
     */
    private fun awaitStored(stored: () -> Boolean) {
        // A ten-second deadline. Each failed read idles the main looper so the store's pending
        // write can resume, then sleeps 20 ms before reading again.
        val end = System.currentTimeMillis() + 10_000
        while (!runCatching(stored).getOrDefault(false)) {
            // Fails the test once the deadline passes without the expected value.
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun furtherPermissionsTurnsNotificationsOffInTheStore() {
        // Granted up front, so the page shows its switches without first asking for the
        // permission.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val preferences = GlobalContext.get().get<NotificationType>()
        // General notifications start on, so the first switch can be asserted on before it is
        // tapped.
        runBlocking { preferences.setGeneralNotificationsEnabled(true) }

        val navController = open(FurtherPermissionsRoute())
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Location").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("furtherPermissions", navController.currentDestination?.route)

        compose.onAllNodes(isToggleable())[0].assertIsOn().performClick()
        // The tap must leave the stored general setting off.
        awaitStored { runBlocking { !preferences.isGeneralNotificationsEnabled() } }
    }

    @Test
    fun aboutTheAppShowsTheVersionAndGoesBack() {
        // GameHighlight with an empty list leads to the about page's route, as the assertion below
        // checks.
        val navController = open(GameHighlight(emptyList()))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("About the app").fetchSemanticsNodes().isNotEmpty() }

        assertEquals("settingsabouttheappdestination", navController.currentDestination?.route)
        compose.onNodeWithText("14.15.1").assertExists()
        compose.onNodeWithText("Reset app").assertExists()

        compose.onNodeWithContentDescription("Back").performClick()
        // Back pops to the route named home in this graph.
        compose.waitUntil(10_000) { navController.currentDestination?.route == "home" }
    }

    @Test
    fun notificationsStoreTheGeneralSwitchAndOpenATeamsKinds() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val navController = open(NotificationsDestination(emptyList()))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("All notifications").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("notifications", navController.currentDestination?.route)

        // The first switch on this page is the general one; after the tap, the store must report
        // notifications as enabled.
        compose.onAllNodes(isToggleable())[0].performClick()
        val preferences = GlobalContext.get().get<NotificationType>()
        awaitStored { runBlocking { preferences.isGeneralNotificationsEnabled() } }

        // A team row leads to that team's page, which has the same syriZa/{team} pattern as above.
        compose.onNodeWithText("Anaheim Ducks").performClick()
        compose.waitUntil(10_000) { navController.currentDestination?.route == "syriZa/{team}" }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Goal horn").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTeamTappedOnTheFavouriteTeamPageIsStoredAsTheFavourite() {
        // The choice is among the followed teams.
        val teams = GlobalContext.get().get<FavoriteTeamsManager>()
        // Saved before the page opens, so both teams are listed when it first loads.
        runBlocking { teams.saveFavoriteTeams(listOf(LeagueTeam.ANAHEIM_DUCKS, LeagueTeam.BOSTON_BRUINS)) }
        val navController = open(Period(showNavigation = false))
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Boston Bruins").fetchSemanticsNodes().isNotEmpty() }
        // showNavigation is a route argument, so the pattern carries it as a query parameter.
        assertEquals("favouriteTeam?showNavigation={showNavigation}", navController.currentDestination?.route)

        compose.onNodeWithText("Boston Bruins").performClick()
        // The choice has to be read back from FavoriteTeamsManager, not only shown on screen.
        awaitStored { runBlocking { teams.findFavoriteTeam() } == LeagueTeam.BOSTON_BRUINS }
    }
}
