/*
 * Builds a ScoresViewModel by hand over a DataServer that serves a temporary copy of the scores
 * data, then drives it only through onTeamListAction events and polls its state flow. viewModel()
 * must run first in each test: it creates the data folder, adds one more day's file, starts the
 * server and assigns server, which tearDown stops. awaitState idles the Robolectric main looper
 * between reads, so work the view model posts there gets to run. loadedOn narrows that to a Loaded
 * state for one date. The tests check the pages around a day, their game order and game states,
 * and which states a failing day produces.
 */
package schedule4

import android.app.Application
import android.os.Looper
import androidx.compose.material3.SnackbarDuration
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.analytics2.AnalyticsLogger
import app.api.CastApi
import app.loading.GameClock
import app.mode.ProdModeProvider
import app.settings.GetStreamingByGeoTargetUseCase
import app.settings.ContextPreferences
import app.settings.FirebaseUserPropertiesHandler
import app.settings.GetGeoTargetUseCase
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.toggle.SnackbarProvider
import gamescores.OrderGameScoresUseCase
import gamescores.RemoteRepository
import gamescores2.GameScoresRepositoryHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository
import ui.message.SnackBarMessage
import java.io.File

/** The Scores tab's view model: the day's games from the server, moving to the next day, and the error states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScoresViewModelTest {
    /**
     * A fresh folder for each test, removed after it, so the day written in viewModel() never
     * reaches src/test/resources.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Assigned in viewModel(), so each test calls that before tearDown stops the server.
     */
    private lateinit var server: DataServer

    private fun viewModel(): ScoresViewModel {
        val data = folder.newFolder("data")
        // The copy lets the next step add the 2025-01-15 day, with its single FUT game, beside the
        // copied days.
        File("src/test/resources/scores").copyRecursively(data)
        // The next day: one game still to be played.
        File(data, "v1/score/2025-01-15.json").writeText(
            """{"prevDate":"2025-01-14","currentDate":"2025-01-15","nextDate":"2025-01-16","gameWeek":[],
              "games":[{"id":2024020710,"season":20242025,"gameType":2,"gameDate":"2025-01-15","venue":"Arena",
                "startTimeUTC":"2025-01-16T00:00:00Z","easternUTCOffset":"-05:00","venueUTCOffset":"-05:00",
                "gameState":"FUT","gameScheduleState":"OK",
                "awayTeam":{"id":6,"name":"Bruins","abbrev":"BOS","logo":""},
                "homeTeam":{"id":55,"name":"Kraken","abbrev":"SEA","logo":""},"actions":{"gameCentre":"gc"}}]}"""
        )
        server = DataServer(data).start()
        // The teams API and the scores API both come from this one client, so every call goes to
        // the server started on the line above.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        val store = SettingsStore(context)
        val country = ContextPreferences(context)
        val teams = FavoriteTeamsManager(
            TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))),
            store, AirshipPushPreferences(), FirebaseUserPropertiesHandler(FlagHolder(false))
        )
        // Drops every dispatched message and hands back a new state flow on each call; it is
        // passed only to AnalyticsLogger here.
        val snackbar = object : SnackbarProvider {
            override fun getState(): StateFlow<SnackBarMessage> = MutableStateFlow(SnackBarMessage("", SnackbarDuration.Short))
            override fun dispatch(snackBarMessage: SnackBarMessage) = Unit
        }
        return ScoresViewModel(
            OrderGameScoresUseCase(teams),
            GameScoresRepositoryHolder(RemoteRepository(retrofit.create(CastApi::class.java))),
            GetGeoTargetUseCase(country),
            country,
            AnalyticsLogger(snackbar, object : SettingsConfigurationProvider { override fun isEnabled() = false }),
            GetStreamingByGeoTargetUseCase(country),
            ProdModeProvider(),
            store,
            ExoPlayer.Builder(context).build(),
        )
    }

    @After
    fun tearDown() {
        // Also clears the system property named by DataServer.BASE_URL_PROPERTY, so no value under
        // that name carries into the next test in this JVM.
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /**
     * Returns the first non-null result of test on the current state: up to 200 rounds, each
     * idling the main looper and then sleeping 25 ms, so about five seconds of sleeping before it
     * throws with the last state in the message.
     */
    private fun <T> awaitState(viewModel: ScoresViewModel, test: (ScheduleState) -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            test(viewModel.state.value)?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("state never came: ${viewModel.state.value}")
    }

    /**
     * A Loaded state for another date gives null, so polling goes on; for example a Loaded for
     * 2025-01-14 does not end a wait for 2025-01-15.
     */
    private fun loadedOn(viewModel: ScoresViewModel, date: String) =
        awaitState(viewModel) { state -> (state as? ScheduleState.Loaded)?.takeIf { it.date == date } }

    @Test
    fun showsTheDaysGamesAndMovesToTheNextDay() {
        val viewModel = viewModel()
        viewModel.onTeamListAction(ScheduleEvent.LoadByDay("2025-01-14", isCalendarSelection = true))

        val day = loadedOn(viewModel, "2025-01-14")
        // The day's page sits between placeholders for the days before and after it.
        assertEquals(listOf("2025-01-13", "2025-01-14", "2025-01-15"), day.pages.map { it.date })
        // The unqualified ScheduleState is this package's view-model state, while the pages are
        // app.schedule2.ScheduleState; index 1 is the requested day between its two neighbours.
        val games = (day.pages[1] as app.schedule2.ScheduleState.Page).games
        // The live game comes first with its clock, the finished one after it with its outcome.
        assertEquals(listOf(2024020700L, 2024020701L), games.map { it.id })
        assertTrue(games[0].gameStateInfo is GameClock.GameStateInfo)
        assertTrue(games[1].gameStateInfo is GameClock.GameOver)
        assertEquals(2, games[0].awayTeamScoreState.score)

        // Swiping to the next page loads that day.
        viewModel.onTeamListAction(ScheduleEvent.LoadByCardSwiping(2))
        val next = loadedOn(viewModel, "2025-01-15")
        // single fails unless exactly one page is a Page, so both neighbours of the new day must
        // be some other kind of page.
        val upcoming = (next.pages.single { it is app.schedule2.ScheduleState.Page } as app.schedule2.ScheduleState.Page).games.single()
        assertTrue(upcoming.gameStateInfo is GameClock.Scheduled)
    }

    @Test
    fun aDayTheServerFailsShowsTheErrorStates() {
        val viewModel = viewModel()
        // Nothing loaded yet: the whole screen shows its error.
        viewModel.onTeamListAction(ScheduleEvent.LoadByDay("1999-01-01", isCalendarSelection = false))
        awaitState(viewModel) { it as? ScheduleState.Error }

        // Once a day is shown, a failing neighbour only turns its own page into an error page.
        viewModel.onTeamListAction(ScheduleEvent.LoadByDay("2025-01-14", isCalendarSelection = true))
        loadedOn(viewModel, "2025-01-14")
        // Index 0 is the 2025-01-13 neighbour; its load fails, and the state stays Loaded with
        // connectionError set.
        viewModel.onTeamListAction(ScheduleEvent.LoadByCardSwiping(0))
        val state = awaitState(viewModel) { state -> (state as? ScheduleState.Loaded)?.takeIf { it.connectionError } }
        assertEquals(app.schedule2.ScheduleState.Error("2025-01-13"), state.pages[0])
        assertTrue(state.pages[1] is app.schedule2.ScheduleState.Page)
    }
}
