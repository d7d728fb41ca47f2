/*
 * Builds the club switcher's view model against a local DataServer and settings that follow two
 * clubs with one of them as favourite, then sends a single load event and waits for the loaded
 * state. The favourite and the default tab are written into the settings store before the view
 * model exists, so the load reads them rather than any defaults. Main is replaced by an unconfined
 * dispatcher for the whole test and restored afterwards.
 */
package app.store

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.flags.DefaultFlagHolder
import app.settings.DefaultTabType
import app.settings.FavoriteTeamUpdate
import app.settings.FirebaseUserPropertiesHandler
import app.settings.FollowedTeamsUpdate
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import team.data.TeamRepository

/** The club switcher's list: the favourite club first among the followed ones, then the other clubs. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamListViewModelTest {
    /**
     * DataServer serves files from this folder's root, so the teamsConfig.json written in setUp is
     * what the app's config request gets.
     */
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // Work the view model starts on Dispatchers.Main runs at once on the calling thread
        // instead of needing an Android looper; tearDown's resetMain must undo this, or later
        // tests would inherit the test dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The config's teams array is empty, so no club gets a per-club entry from it.
        data.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        // The server has to be started before the test body builds Retrofit, because the base URL
        // is read from it.
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun listsTheFavouriteFirstAmongFollowedClubs() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val settings = SettingsStore(ApplicationProvider.getApplicationContext())
        val store = settings.getSettingsStore(settings.context)
        // The edits run in this order: followed clubs first, then the favourite, which is one of
        // them. BOSTON_BRUINS is saved first here, so the assertion below shows that the favourite
        // is moved to the front.
        store.edit(FollowedTeamsUpdate(listOf(LeagueTeam.BOSTON_BRUINS, LeagueTeam.TORONTO_MAPLE_LEAFS)))
        store.edit(FavoriteTeamUpdate(LeagueTeam.TORONTO_MAPLE_LEAFS))
        // With TEAM and "TOR", the test expects defaultTabInfo to select the Toronto entry with
        // isNhlSelected true.
        settings.setDefaultTab(DefaultTabType.TEAM, "TOR")
        val teams = TeamsRepository(TeamRepository(api))
        val viewModel = TeamListViewModel(
            FavoriteTeamResolver(teams, settings),
            FavoriteTeamsManager(teams, settings, AirshipPushPreferences(), FirebaseUserPropertiesHandler(DefaultFlagHolder)),
        )

        viewModel.events.emit(TeamListEvent.Load())
        // Waits for the first Loaded value and skips any earlier states; if none comes within 10
        // seconds, withTimeout throws and the test fails.
        val loaded = withTimeout(10_000) { viewModel.state.first { it is TeamListState.Loaded } } as TeamListState.Loaded

        assertEquals(listOf(LeagueTeam.TORONTO_MAPLE_LEAFS, LeagueTeam.BOSTON_BRUINS), loaded.sortedFollowedTeams)
        assertEquals(LeagueTeam.TORONTO_MAPLE_LEAFS, loaded.favouriteTeam)
        assertEquals(DefaultTabInfo(selectedTeam = LeagueTeam.TORONTO_MAPLE_LEAFS, isNhlSelected = true), loaded.defaultTabInfo)
        // 31 is the count of other clubs this test expects from the empty config, and the followed
        // club must not reappear among them.
        assertEquals(31, loaded.sortedOtherTeams.size)
        assertFalse(LeagueTeam.BOSTON_BRUINS in loaded.sortedOtherTeams)
    }
}
