/*
 * Checks TeamsSettingViewModel through FavoriteTeamsManager. After Refresh, the Loaded state lists
 * followed clubs in sortedFollowedTeams. allTeams leaves out followed clubs and clubs whose config
 * has showsInTeamList false, with Anaheim first. A ClickOnTeam action then yields a
 * ClubDestination effect, and Dismiss yields PopBackStackRoute.instance. Settings are seeded with
 * Boston as followed before the view model is built, and the config served by DataServer from a
 * temporary folder hides Arizona.
 */
package teams2

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.flags.DefaultFlagHolder
import app.navigation3.ClubDestination
import app.navigation3.PopBackStackRoute
import app.settings.FirebaseUserPropertiesHandler
import app.settings.FollowedTeamsUpdate
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams.event.TeamAction
import app.teams.event.TeamsState
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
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
import org.junit.Assert.assertTrue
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

/** The teams screen's view model: followed clubs first, then all other listed clubs; a click opens the club. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamsSettingViewModelTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // Coroutines the view model starts on Main run at once on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Arizona is configured out of the team list.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":true,"showsStatsModule":true,"showsInTeamList":false,
               "teamId":"53","tricode":"ARI"}]}"""
        )
        // The server starts after the config file is written, so it serves that file from the
        // start.
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun listsFollowedAndAllClubsAndOpensAClub() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        // The store lives on Robolectric's application context, so the followed team written below
        // is what the manager reads.
        val settings = SettingsStore(ApplicationProvider.getApplicationContext())
        // FollowedTeamsUpdate is the edit transform that marks only Boston as followed before any
        // loading starts.
        settings.getSettingsStore(settings.context).edit(FollowedTeamsUpdate(listOf(LeagueTeam.BOSTON_BRUINS)))
        // Real repositories, push preferences and the user-properties handler with
        // DefaultFlagHolder are wired together, with no fakes.
        val viewModel = TeamsSettingViewModel(
            FavoriteTeamsManager(
                TeamsRepository(TeamRepository(api)), settings, AirshipPushPreferences(),
                FirebaseUserPropertiesHandler(DefaultFlagHolder),
            )
        )

        viewModel.actions.emit(TeamAction.Refresh)
        val loaded = withTimeout(10_000) {
            // The cast assumes every state seen here is Loaded; states whose allTeams is still
            // empty are skipped until the server's data arrives.
            viewModel.state.first { (it as TeamsState.Loaded).allTeams.isNotEmpty() }
        } as TeamsState.Loaded
        assertEquals(listOf(LeagueTeam.BOSTON_BRUINS), loaded.sortedFollowedTeams)
        assertEquals(LeagueTeam.ANAHEIM_DUCKS, loaded.allTeams.first())
        assertFalse(LeagueTeam.ARIZONA_COYOTES in loaded.allTeams)
        assertFalse(LeagueTeam.BOSTON_BRUINS in loaded.allTeams)
        // 31 is the count expected once Arizona (configured out) and Boston (followed) are removed
        // from the full list.
        assertEquals(31, loaded.allTeams.size)

        // UNDISPATCHED subscribes to effectsFlow on this thread before the click is emitted, so an
        // effect sent right away is not missed.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { viewModel.effectsFlow.first() }
        viewModel.actions.emit(TeamAction.ClickOnTeam(LeagueTeam.TORONTO_MAPLE_LEAFS))
        assertTrue(effect.await() is ClubDestination)
        // A fresh collector is needed for the next effect, subscribed before Dismiss for the same
        // reason.
        val back = async(start = CoroutineStart.UNDISPATCHED) { viewModel.effectsFlow.first() }
        viewModel.actions.emit(TeamAction.Dismiss)
        assertEquals(PopBackStackRoute.instance, back.await())
    }
}
