/*
 * Runs the settings pages in a Robolectric activity and checks what a tapped club becomes in the
 * settings store. setUp builds one chain: a Retrofit client of a DataServer on a temporary folder,
 * then TeamRepository and TeamsRepository, then the favourite-team resolver and manager. Koin gets
 * those two objects and the view models the pages ask for. Each test opens a route with open, taps
 * texts with tap, checks that the route has not changed, then polls the resolver or manager until
 * the stored value shows. tearDown undoes setUp's Koin context, server and base-URL property so
 * the next test starts fresh.
 */
package settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.domain.LeagueTeam
import app.flags.DefaultFlagHolder
import app.navigation3.DefaultTabRoute
import app.navigation3.IconType
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import app.settings.DefaultTabType
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.settings.defaulttab.DefaultTabViewModel
import app.settings.followedteams.TeamsViewModel
import app.store.TeamListViewModel
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository
import testing.showRoutes
import testing.awaitUntil

/** `defaultTab` and `settingsfollowedteams`: the team list the settings pages choose from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamListSettingsRoutesTest {
    /**
     * JUnit makes a new folder for each test and deletes it afterwards; the server is started on
     * its root.
     */
    @get:Rule val data = TemporaryFolder()
    /**
     * The empty rule starts no activity; it finds the Compose content of the activity that open
     * builds.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var server: DataServer
    /**
     * Kept in fields as the same instances Koin hands the pages, so the asserts read exactly what
     * the pages wrote.
     */
    private lateinit var resolver: FavoriteTeamResolver
    private lateinit var manager: FavoriteTeamsManager

    @Before fun setUp() {
        // The club config on the server names no clubs.
        data.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        server = DataServer(data.root).start()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val settings = SettingsStore(ApplicationProvider.getApplicationContext<Application>())
        val teams = TeamsRepository(TeamRepository(api))
        resolver = FavoriteTeamResolver(teams, settings)
        manager = FavoriteTeamsManager(teams, settings, AirshipPushPreferences(), FirebaseUserPropertiesHandler(DefaultFlagHolder))
        // Koin's context is global: a second startKoin while one runs throws, which is why
        // tearDown must call stopKoin.
        startKoin {
            modules(module {
                single { resolver }
                single { manager }
                // The logger's configuration provider reports itself disabled.
                single { AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider { override fun isEnabled() = false }) }
                viewModel { AnalyticsViewModel(get()) }
                viewModel { TeamListViewModel(get(), get()) }
                viewModel { DefaultTabViewModel(get(), get()) }
                viewModel { TeamsViewModel(get(), get()) }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Builds a fresh activity through its full lifecycle, shows only the settings graph, then
     * navigates once Compose is idle; the returned controller lets a test check the route after
     * its taps.
     */
    private fun open(destination: NavigatorBase): NavHostController {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = activity.showRoutes { settingsDestinations() }
        compose.runOnIdle { navController.navigateTo(destination) }
        return navController
    }

    /** Waits for what the page stores: the view models run on the main looper, the store on its own thread. */
    private fun tap(text: String) {
        // Waits up to 10 s for the text to appear, since the list loads through the server;
        // onNodeWithText then needs exactly one match.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun aClubTappedOnTheDefaultTabPageBecomesTheDefaultTab() {
        val navController = open(DefaultTabRoute(emptyList()))
        tap("Anaheim Ducks")

        assertEquals("defaultTab", navController.currentDestination?.route)
        // Polled because the write finishes later; the favourite is only read once the type reads
        // TEAM.
        awaitUntil { runBlocking { resolver.loadSelectedTeamType() } == DefaultTabType.TEAM }
        assertEquals(LeagueTeam.ANAHEIM_DUCKS, runBlocking { resolver.loadFavoriteTeam() })
    }

    @Test
    fun aClubTappedOnTheFollowedTeamsPageCanBeFollowed() {
        val navController = open(IconType(emptyList()))
        tap("Anaheim Ducks")
        // The club's options: follow it, or make it the favourite.
        tap("Follow")

        assertEquals("settingsfollowedteams", navController.currentDestination?.route)
        awaitUntil { LeagueTeam.ANAHEIM_DUCKS in runBlocking { manager.orderedFavoriteTeams(false) } }
    }
}
