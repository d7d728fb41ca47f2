/*
 * Drives the radio player's view model against a real media3 session and a DataServer that serves
 * a stream file from a temporary folder. setUp writes the file, starts the server and starts Koin
 * with appModule plus a module whose APIs are built by Retrofit against that server. tearDown
 * releases the session and its player, then stops Koin and the server. Each test gets its view
 * model through audioPlayer(), which builds the MediaController off the main thread while idle()
 * pumps the main looper. Service starts are read from Robolectric's shadow context, and playback
 * from the ExoPlayer held in Koin.
 */
package app.cast

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.test.core.app.ApplicationProvider
import app.api.CastApi
import app.di3.appModule
import app.settings.FirebaseUserPropertiesHandler
import app.settings.SettingsStore
import app.team.AirshipPushPreferences
import app.team.TicketCallback
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.obdezo.mobile.android.core.audio.service.NHLRadioService
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import games.ModalContent
import games.PlayerAction
import kotlinx.coroutines.runBlocking
import network.GameCenterApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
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
import testing.silentWav
import testing.awaitUntil

/** The radio player: its action starts the media service, which plays the stream through media3; cast state reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerViewModelTest {
    /**
     * TemporaryFolder gives each test a fresh root, so neither the served file nor the server
     * directory carries over between tests.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The radio directory must exist before the file is written into it; the server then
        // serves the file as radio/stream.wav under its base URL.
        File(folder.root, "radio").mkdirs()
        File(folder.root, "radio/stream.wav").writeBytes(silentWav(seconds = 2))
        // The server is started before Retrofit is built because baseUrl is read from it; tearDown
        // stops this same server object.
        server = DataServer(folder.root).start()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        startKoin {
            androidContext(context)
            // The inline module adds the flag holder, the server-bound APIs, the ticket callback
            // and the favourite-teams manager next to appModule.
            modules(appModule, module {
                single<FlagHolder> { FlagHolder(false) }
                single { retrofit.create(CastApi::class.java) }
                single { TeamsRepository(TeamRepository(retrofit.create(GameCenterApiService::class.java))) }
                single<TicketCallback> { AirshipPushPreferences() }
                single { FavoriteTeamsManager(get(), SettingsStore(get()), get(), FirebaseUserPropertiesHandler(get())) }
            })
        }
    }

    @After
    fun tearDown() {
        // Session ids are unique per process, so the session is released before the next test.
        KoinJavaComponent.get<androidx.media3.session.MediaSession>(androidx.media3.session.MediaSession::class.java).run {
            release()
            player.release()
        }
        // Koin is stopped only after the session has been fetched and released, because that
        // lookup needs the running container.
        stopKoin()
        server.stop()
        // Clearing the property keeps this server's base URL from being seen by the next test.
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    /** The controller connects to the session on the main looper, so it is built off it while the looper runs. */
    private fun audioPlayer(): AudioPlayerViewModel {
        // The player and its session belong to the main thread.
        KoinJavaComponent.get<androidx.media3.session.MediaSession>(androidx.media3.session.MediaSession::class.java)
        // A single-thread executor resolves the controller, which leaves the main thread free to
        // run the looper that carries the connection.
        val future = Executors.newSingleThreadExecutor().submit<MediaController> {
            KoinJavaComponent.get(MediaController::class.java)
        }
        // Pumps the main looper in 20 ms steps until the controller is built; if the looper were
        // not driven, the future would never finish.
        while (!future.isDone) idle()
        // get() rethrows any failure from building the controller, so a failed connection fails
        // the test here instead of in a later check.
        future.get()
        // The view model is resolved last, after the session and the controller have been built.
        return KoinJavaComponent.get(AudioPlayerViewModel::class.java)
    }

    @Test
    fun playActionStartsTheServiceWhichPlaysTheStreamAndStopsWithIt() {
        val audioPlayer = audioPlayer()
        val controller = KoinJavaComponent.get<MediaController>(MediaController::class.java)
        // The item and the prepare call go through the controller, so the session's player has the
        // served stream before the play action runs.
        controller.setMediaItem(MediaItem.fromUri(server.baseUrl + "radio/stream.wav"))
        controller.prepare()

        // runBlocking lets the action run to completion on the test thread before anything is
        // checked.
        runBlocking { audioPlayer.handleAction(PlayerAction.PlayOrPause(url = server.baseUrl + "radio/stream.wav")) }

        // Robolectric only records service starts, so the service is built below from the recorded
        // intent.
        val started = shadowOf(context).nextStartedService
        assertEquals(NhlMediaService::class.java.name, started.component?.className)
        // create and startCommand run the service's lifecycle; the foreground-notification check
        // shows that startCommand put it in the foreground.
        val service = Robolectric.buildService(NhlMediaService::class.java, started).create().startCommand(0, 1)
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)

        val exoPlayer = KoinJavaComponent.get<androidx.media3.exoplayer.ExoPlayer>(androidx.media3.exoplayer.ExoPlayer::class.java)
        // STATE_ENDED also counts, because the short file may finish before the poll ever sees
        // READY.
        awaitUntil { exoPlayer.playbackState == Player.STATE_READY || exoPlayer.playbackState == Player.STATE_ENDED }
        assertNull(exoPlayer.playerError)
        assertTrue(exoPlayer.playWhenReady)
        assertNotEquals(Player.STATE_IDLE, exoPlayer.playbackState)

        // Destroying the service must leave the shared player idle with playWhenReady cleared, so
        // playback stops along with the service.
        service.destroy()
        assertEquals(Player.STATE_IDLE, exoPlayer.playbackState)
        assertFalse(exoPlayer.playWhenReady)
    }

    @Test
    fun withTheRadioServiceFlagThePlayActionStartsTheRadioServiceOnce() {
        // Loaded after startKoin, this FlagHolder, built from three arguments, takes the place of
        // the one from setUp before the view model is resolved.
        loadKoinModules(module { single<FlagHolder> { FlagHolder(false, true, false) } })
        val audioPlayer = audioPlayer()

        // The action is sent twice, while the two shadow reads below expect exactly one recorded
        // start.
        runBlocking { audioPlayer.handleAction(PlayerAction.Dismiss) }
        runBlocking { audioPlayer.handleAction(PlayerAction.Dismiss) }

        assertEquals(NHLRadioService::class.java.name, shadowOf(context).nextStartedService.component?.className)
        // nextStartedService removes each start it returns, so null here means no second start was
        // recorded.
        assertNull(shadowOf(context).nextStartedService)
    }

    @Test
    fun castStateChangesReachTheAudioPlayer() {
        // The shared CastContext is fetched first so that its cast state can be changed later in
        // the test.
        val cast = CastContext.getSharedInstance(context)
        val audioPlayer = audioPlayer()
        val castingManager = KoinJavaComponent.get<CastMediaController>(CastMediaController::class.java)
        // isPlaying starts out true, so the final assertion shows that the cast change turned it
        // off.
        audioPlayer.updateUiState(ModalContent.ModalUiState(isSingleGameEntry = false, isGameSpecific = false, games = emptyList(), isPlaying = true))
        // Loading media creates the pending load request that the disconnect is expected to clear.
        castingManager.loadMedia(server.baseUrl + "radio/stream.wav", "TOR @ MTL", "Radio", 1, null)

        // The cast device goes away: the pending load is dropped and the sheet shows nothing playing.
        cast.setCastState(CastState.NOT_CONNECTED)
        // idle() lets the cast-state work queued on the main looper run before the checks.
        idle()
        assertNull(castingManager.mediaLoadRequest)
        assertFalse((audioPlayer.state.value as ModalContent.ModalUiState).isPlaying)
    }

    @Test
    fun anAudioPlayerOfAClosedContainerNoLongerFollowsTheCastState() {
        val cast = CastContext.getSharedInstance(context)
        val audioPlayer = audioPlayer()
        audioPlayer.updateUiState(ModalContent.ModalUiState(isSingleGameEntry = false, isGameSpecific = false, games = emptyList(), isPlaying = true))

        // tearDown releases the session and stops Koin, closing the container the view model came
        // from, before the cast state changes.
        tearDown()
        cast.setCastState(CastState.NOT_CONNECTED)
        // setUp starts Koin and the server again, so the @After tearDown has a running container
        // and server to stop.
        setUp()

        // Still true: the view model from the closed container did not take the NOT_CONNECTED
        // change.
        assertTrue((audioPlayer.state.value as ModalContent.ModalUiState).isPlaying)
    }

    /**
     * Advances the main looper's clock by 20 ms and runs the tasks that are due, then sleeps 10 ms
     * so work on other threads can post back.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
