/*
 * Starts NhlMediaService against a real ExoPlayer and MediaSession provided through Koin, with a
 * local DataServer serving a two-second silent WAV from a temporary folder. setUp must run before
 * the test because the service and the test get the same session and player from Koin. The test
 * starts playback through the session's player, starts the service, and checks that it posted a
 * foreground notification. It then waits for the player to load without error and destroys the
 * service, expecting the player to be idle with playWhenReady false. tearDown stops Koin so the
 * next test can start it again.
 */
package com.obdezo.mobile.android.core.audio.service

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import app.player.PlayerHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DataServer
import java.io.File
import testing.silentWav
import testing.awaitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NhlMediaServiceTest {
    /**
     * TemporaryFolder creates a fresh root before each test and deletes it afterward.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer

    @Before
    fun setUp() {
        File(folder.root, "radio").mkdirs()
        // The stream file is written before the server starts, so it is already there when first
        // requested.
        File(folder.root, "radio/stream.wav").writeBytes(silentWav(seconds = 2))
        server = DataServer(folder.root).start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Koin is started once per test; starting it again without the stopKoin in tearDown would
        // throw.
        startKoin {
            androidContext(context)
            modules(module {
                // A single definition gives one player, and both the session and the test use it.
                single<ExoPlayer> {
                    ExoPlayer.Builder(get<Context>())
                        .setMediaSourceFactory(HlsMediaSource.Factory(DefaultHttpDataSource.Factory()))
                        .build()
                }
                // The session wraps the same ExoPlayer, so session.player in the test is that Koin
                // player.
                single { MediaSession.Builder(get<Context>(), get<ExoPlayer>()).build() }
                single { PlayerHelper() }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun serviceStartsInForegroundPlaysTheStreamAndStopsThePlayer() {
        val session = KoinJavaComponent.get<MediaSession>(MediaSession::class.java)
        val player = session.player
        player.setMediaItem(MediaItem.fromUri(server.baseUrl + "radio/stream.wav"))
        player.prepare()
        player.play()

        // The service is created and then given one start command (flags 0, startId 1), which
        // should put it in the foreground.
        val controller = Robolectric.buildService(NhlMediaService::class.java, Intent()).create().startCommand(0, 1)
        assertNotNull(shadowOf(controller.get()).lastForegroundNotification)

        // Both READY and ENDED count, because the two-second clip may already have finished when
        // the state is polled.
        awaitUntil { player.playbackState == Player.STATE_READY || player.playbackState == Player.STATE_ENDED }
        assertNull(player.playerError)
        assertNotEquals(Player.STATE_IDLE, player.playbackState)

        // After the service is destroyed, the shared player is expected to be stopped: idle and no
        // longer set to play.
        controller.destroy()
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertEquals(false, player.playWhenReady)
    }
}
