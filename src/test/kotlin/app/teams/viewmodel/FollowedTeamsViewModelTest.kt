/*
 * Drives the club page's view model through its actions flow and checks what it reports. The test
 * loads a club by a lowercase tricode and expects the club together with the one config entry the
 * server serves. It then collects the events flow while sending three more actions. The collector
 * is started before those actions and cancelled after them, so only events caused by these actions
 * are counted.
 */
package app.teams.viewmodel

import android.app.Application
import app.domain.LeagueTeam
import app.navigation3.ClubDestination
import app.navigation3.HomeRoute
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
import team.selection.TeamEvent
import team.selection.TeamState

/** The club page's view model: the club comes with its config; choosing another club opens it, the same one does nothing. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowedTeamsViewModelTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The only config entry is for OTT with showsSevenGameSchedule false, which the loaded
        // club's teamConfig must carry.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":false,"showsStatsModule":true,"teamId":"9","tricode":"OTT"}]}"""
        )
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        Dispatchers.resetMain()
    }

    @Test
    fun loadsTheClubAndOpensAnotherOne() = runBlocking {
        val api = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create())
            .build().create(GameCenterApiService::class.java)
        val viewModel = FollowedTeamsViewModel(TeamsRepository(TeamRepository(api)))

        // The id is lowercase "ott", yet the test expects OTTAWA_SENATORS, so the lookup has to
        // ignore case.
        viewModel.actions.emit(TeamEvent.Load("ott"))
        val loaded = withTimeout(10_000) { viewModel.state.first { it is TeamState.Loaded } } as TeamState.Loaded
        assertEquals(LeagueTeam.OTTAWA_SENATORS, loaded.club)
        // The !! fails the test if the loaded club carries no teamConfig.
        assertEquals(false, loaded.club.teamConfig!!.showsSevenGameSchedule)

        val events = mutableListOf<Any>()
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // subscribed before the emits below. If it started later, events sent by those emits could
        // be missed.
        val collecting = async(start = CoroutineStart.UNDISPATCHED) { viewModel.events.collect { events.add(it) } }
        viewModel.actions.emit(TeamEvent.ClickOnTeam(LeagueTeam.OTTAWA_SENATORS))
        viewModel.actions.emit(TeamEvent.ClickOnTeam(LeagueTeam.CALGARY_FLAMES))
        viewModel.actions.emit(TeamEvent.Refresh)
        // collect never finishes by itself, and runBlocking waits for its children, so the
        // collector has to be cancelled before the test can end.
        collecting.cancel()

        // The three actions give two events in total: first a ClubDestination, then a HomeRoute.
        assertEquals(2, events.size)
        assertTrue(events[0] is ClubDestination)
        assertTrue(events[1] is HomeRoute)
    }
}
