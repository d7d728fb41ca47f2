package app.gamecenter

import android.app.Application
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import app.api.CastApi
import app.boxscore.viewmodel.VideoPlayerViewModel
import app.di7.DiModules
import app.gamecenter.api.GameCenterApi
import app.gamestate.GameAction
import app.gamestate.GameMode
import app.gamestate.GameState
import app.scoreboard.GameStatus
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import state2.FlagHolder
import team.data.TeamRepository
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import testing.AppServer

/** A game's page header: the game center module's view model polls the game's scoreboard into the header's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameCenterHeaderTest {
    /**
     * The rule holds a DataServer started over the gamecenter resource folder, and setUp reads its
     * base URL for Retrofit.
     */
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())

    @Before
    fun setUp() {
        val retrofit = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(app.di3.appModule, app.di6.appModule, DiModules.appModule, module {
                single<FlagHolder> { FlagHolder(false) }
                single { retrofit.create(CastApi::class.java) }
                single { retrofit.create(GameCenterApi::class.java) }
                single { TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))) }
                single { FavoriteTeamsManager(get(), SettingsStore(get()), get(), FirebaseUserPropertiesHandler(get())) }
            })
        }
        // The audio player's controller connects to its session on the main looper.
        KoinJavaComponent.get<MediaSession>(MediaSession::class.java)
        // Getting the controller on a worker thread keeps this thread free to run the main looper,
        // and the loop below idles that looper until the future completes.
        val controller = Executors.newSingleThreadExecutor().submit<MediaController> { KoinJavaComponent.get(MediaController::class.java) }
        while (!controller.isDone) idle()
    }

    @After
    fun tearDown() {
        KoinJavaComponent.get<MediaSession>(MediaSession::class.java).run { release(); player.release() }
    }

    /**
     * Advances the paused main looper by 20 ms of its clock, running what falls due, then sleeps
     * 10 ms of real time so work on other threads can move on.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    private fun open(gameId: Long): GameState {
        val viewModel = KoinJavaComponent.get<VideoPlayerViewModel>(VideoPlayerViewModel::class.java)
        // An idle before dispatch runs any main-looper work queued so far.
        idle()
        viewModel.dispatch(GameAction.Load(gameId))
        // There are at most 400 rounds, each with 20 ms of looper time and at least 10 ms of
        // sleep, so about 4 s of real time pass before the AssertionError. The first state that is
        // not Loading is returned.
        repeat(400) {
            idle()
            viewModel.state.value.takeIf { it !is GameState.Loading }?.let { return it }
        }
        throw AssertionError("no game state")
    }

    @Test
    fun showsTheLiveGamesScoreboard() {
        val state = open(2024020700) as GameState.Loaded
        assertEquals(GameMode.LIVE_GAME, state.mode)
        assertEquals(2, state.scoreboard.awayScore)
        assertEquals("AWY", state.scoreboard.awayTeam.triCode)
        val live = state.scoreboard.middleSection as GameStatus.LiveGame
        assertTrue(live.running)
    }

    @Test
    fun aGameTheServerDoesNotKnowShowsTheErrorState() {
        // Id 1 has no data on the server, so the load must end in Error rather than stay Loading
        // and fail by running out of rounds.
        assertTrue(open(1) is GameState.Error)
    }
}
