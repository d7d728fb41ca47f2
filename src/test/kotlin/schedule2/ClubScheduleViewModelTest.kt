/*
 * Tests ClubScheduleViewModel against a DataServer that serves a temporary folder holding one
 * October 2024 month for TOR. setUp puts the Main dispatcher on an UnconfinedTestDispatcher,
 * writes the files and starts the server; tearDown stops the server and resets Main. viewModel()
 * wires the real repositories and use cases onto one Retrofit instance pointed at that server.
 * Each test emits a ScheduleAction.Load into sideEffects and waits, with a ten second limit, for
 * uiState to reach the state it checks.
 */
package schedule2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.domain.LeagueTeam
import app.schedule.api.ScheduleApi
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.ContextPreferences
import app.settings.GetGeoTargetUseCase
import app.settings.SettingsStore
import app.teams4.TeamsRepository
import com.obdezo.gc1112.free.R
import java.time.YearMonth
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
import schedule3.GameLabel
import schedule3.ScheduleAction
import schedule3.ScheduleState
import standin.DataServer
import team.data.TeamRepository

/** A club page's schedule: the month's games from the server, scores of the finished ones, the calendar grid. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubScheduleViewModelTest {
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: DataServer

    @Before fun setUp() {
        // Main is replaced before any view model is built, so work the view model starts on Main
        // runs right away on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // An empty team list is enough; the club comes from the LeagueTeam passed in Load.
        data.newFile("teamsConfig.json").writeText("""{"teams":[]}""")
        // Folders mirror the request path, so the month request for TOR is answered by the file
        // written below.
        data.newFolder("v1", "club-schedule", "TOR")
        // Two games: a finished home win for TOR over MTL, 4 to 3 in overtime, and a future
        // playoff game away at BOS whose state is TBD, in a series TOR leads 2 to 0.
        data.newFile("v1/club-schedule/TOR/now.json").writeText(
            """{"prevMonth":"2024-09","currentMonth":"2024-10","nextMonth":"2024-11","games":[
              {"id":2024020010,"season":20242025,"gameType":2,"gameDate":"2024-10-09","startTimeUTC":"2024-10-09T23:00:00Z",
               "easternUTCOffset":"-04:00","tvBroadcasts":[],"gameState":"OFF","decision":"W","gameScheduleState":"OK",
               "gameOutcome":{"lastPeriodType":"OT","otPeriods":1},
               "awayTeam":{"id":8,"score":3,"abbrev":"MTL"},"homeTeam":{"id":10,"score":4,"abbrev":"TOR"},
               "actions":{"tickets":"https://tickets.example/tor"}},
              {"id":2024020030,"season":20242025,"gameType":3,"gameDate":"2024-10-12","startTimeUTC":"2024-10-12T23:00:00Z",
               "easternUTCOffset":"-04:00","tvBroadcasts":[],"gameState":"FUT","gameScheduleState":"TBD",
               "seriesStatus":{"round":1,"roundAbbrev":"R1","roundCode":"1","seriesLetter":"A","neededToWin":4,"length":7,
                 "gameNumberOfSeries":3,"topSeedTeamAbbrev":"TOR","topSeedWins":2,"bottomSeedTeamAbbrev":"BOS","bottomSeedWins":0},
               "awayTeam":{"id":10,"abbrev":"TOR"},"homeTeam":{"id":6,"abbrev":"BOS"},"actions":{}}]}"""
        )
        // Started after the files exist, so the first request finds them.
        server = DataServer(data.root).start()
    }

    @After fun tearDown() {
        server.stop()
        Dispatchers.resetMain()
    }

    /**
     * One Retrofit instance backs both APIs, and one ContextPreferences backs both geo use cases,
     * so they read the same stored country.
     */
    private fun viewModel(): ClubScheduleViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val countries = ContextPreferences(context)
        return ClubScheduleViewModel(
            TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))),
            ScheduleRepository(retrofit.create(ScheduleApi::class.java)),
            GetStreamingByGeoTargetUseCase(countries), GetGeoTargetUseCase(countries), SettingsStore(context),
        )
    }

    /** The tab shows a spinner while Loading and an error with retry when Empty. */
    @Test
    fun aMonthThatFailsToLoadEndsEmptyAfterLoading() = runBlocking {
        val viewModel = viewModel()
        // No schedule for Boston in the data folder: the request fails.
        viewModel.sideEffects.emit(ScheduleAction.Load(LeagueTeam.BOSTON_BRUINS))
        // Loading is looked for before Empty, so the state must still be Loading (or replayed)
        // when this collector starts, and only then move on.
        withTimeout(10_000) { viewModel.uiState.first { it is ScheduleState.Loading } }
        withTimeout(10_000) { viewModel.uiState.first { it is ScheduleState.Empty } }
        // runBlocking returns its last value; ending with Unit gives the test function a Unit
        // return type, which JUnit 4 requires of a test method.
        Unit
    }

    @Test
    fun loadsTheClubsMonthWithScoresAndCalendar() = runBlocking {
        val viewModel = viewModel()

        viewModel.sideEffects.emit(ScheduleAction.Load(LeagueTeam.TORONTO_MAPLE_LEAFS))
        // first() waits for Loaded and the cast gives its fields; withTimeout fails the test after
        // ten seconds.
        val loaded = withTimeout(10_000) { viewModel.uiState.first { it is ScheduleState.Loaded } } as ScheduleState.Loaded

        // The month fields come from currentMonth and nextMonth in the file, read as YearMonth
        // values.
        assertEquals(YearMonth.of(2024, 10), loaded.selectedMonth)
        assertEquals(YearMonth.of(2024, 11), loaded.nextMonth)
        // single() needs exactly one finished game: only the OFF game counts, the FUT one goes to
        // futureGames.
        val finished = loaded.finishedGames.single()
        // TOR is the home team in that game, so the game is a home game and MTL the opponent.
        assertTrue(finished.homeGame)
        assertEquals(LeagueTeam.MONTREAL_CANADIENS, finished.opponent)
        // Decision W gives the win label, and lastPeriodType OT gives the overtime score label.
        assertEquals(R.string.club_schedule_win, finished.primaryLabel.resId)
        assertEquals(R.string.club_schedule_score_overtime, finished.secondaryLabel!!.resId)
        // The arguments are the away score 3, then the home score 4, then an empty string.
        assertEquals(listOf(3, 4, ""), finished.secondaryLabel!!.args.toList())

        val next = loaded.futureGames.single()
        // TOR is the away team here, so the opponent is the home team, BOS.
        assertFalse(next.homeGame)
        assertEquals(LeagueTeam.BOSTON_BRUINS, next.opponent)
        assertEquals(R.string.game_schedule_state_code_tbd, next.primaryLabel.resId)
        // The cast fails unless the game's legend is the playoff one; with topSeedWins 2 to
        // bottomSeedWins 0, the label is the series lead.
        val series = (next.legend as GameLabel.Playoffs).stringResource
        assertEquals(R.string.club_schedule_playoff_series_lead, series.resId)

        // October 2024 starts on a Tuesday: five week rows, the 9th in the second row's Wednesday.
        assertEquals(5, loaded.listOfDays.size)
        // Index 3 of the second row is the Wednesday when weeks start on Sunday: row 0 runs Sep 29
        // to Oct 5, row 1 runs Oct 6 to 12, and row 4 ends with Oct 31.
        assertEquals(9, loaded.listOfDays[1][3].dateNumber)
        // The calendar cell holds a game equal to the finished game, so the grid and the list show
        // the same model.
        assertEquals(finished, loaded.listOfDays[1][3].game)
    }
}
