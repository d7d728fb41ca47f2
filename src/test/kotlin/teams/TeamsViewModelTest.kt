/*
 * Checks that TeamsViewModel starts in Dismiss and, after a SelectTeam event, moves to
 * LoadSelectedTeamWebView holding the matching league team with the config read over HTTP. Setup
 * writes teamsConfig.json into a temporary folder and serves it with DataServer. A Retrofit
 * GameCenterApiService on that server's URL feeds TeamRepository, TeamsRepository and the view
 * model in turn. Dispatchers.Main is swapped for an unconfined test dispatcher before each test
 * and restored after it.
 */
package teams

import app.domain.LeagueTeam
import app.team.select.TeamSelectionAction
import app.team.select.TeamWebAction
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

/** The roster route's view model: a club chosen by tri-code comes with its config from the server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamsViewModelTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // Work the view model launches on Main then runs at once on the calling thread instead of
        // waiting on a looper.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // TOR has showsStatsModule false and a light header logo, the two values the test later
        // asserts on.
        data.newFile("teamsConfig.json").writeText(
            """{"teams":[{"showsSevenGameSchedule":true,"showsStatsModule":false,"showsInTeamList":true,
               "teamId":"10","tricode":"TOR","headerLogoLight":"https://img.example/tor-light.svg"}]}"""
        )
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        Dispatchers.resetMain()
    }

    /**
     * Gson decodes the server's JSON bodies into the API's return types.
     */
    private fun api(): GameCenterApiService = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(GameCenterApiService::class.java)

    @Test
    fun selectingAClubLoadsItWithItsConfig() = runBlocking {
        val viewModel = TeamsViewModel(TeamsRepository(TeamRepository(api())))
        assertEquals(TeamWebAction.Dismiss, viewModel.stateFlow.value)

        // The tri-code is sent in lower case, yet Toronto is expected, so the lookup must not
        // depend on case.
        viewModel.events.emit(TeamSelectionAction.SelectTeam("tor"))
        // first suspends until a load state appears; the timeout fails the test instead of hanging
        // it if the HTTP load never completes.
        val loaded = withTimeout(10_000) {
            viewModel.stateFlow.first { it is TeamWebAction.LoadSelectedTeamWebView }
        } as TeamWebAction.LoadSelectedTeamWebView

        assertEquals(LeagueTeam.TORONTO_MAPLE_LEAFS, loaded.selectedTeam)
        // The !! fails the test when no config was attached to the team.
        val config = loaded.selectedTeam.teamConfig!!
        assertEquals("https://img.example/tor-light.svg", config.headerLogoLight)
        assertFalse(config.showsStatsModule)
    }
}
