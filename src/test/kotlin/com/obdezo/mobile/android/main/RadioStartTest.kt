package com.obdezo.mobile.android.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.test.core.app.ApplicationProvider
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.DataServer
import testing.WindowNodes
import testing.finishOnboarding
import java.io.File

/**
 * Radio (issue 5) from the app's start: a game's page offers its radio feeds in the radio sheet,
 * a feed starts the media service and plays its stream, and the service stops with the activity.
 * The sheet lists the day's active games (v1/score/now): `radio-day` is laid over the data folder.
 */
@RunWith(RobolectricTestRunner::class)
class RadioStartTest {
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var server: DataServer

    @After
    fun tearDown() {
        GlobalContext.get().get<MediaSession>().run { release(); player.release() }
        stopKoin()
        server.stop()
        System.clearProperty(DataServer.BASE_URL_PROPERTY)
    }

    @Test
    fun aGamesRadioFeedStartsTheMediaServiceWhichStopsWithTheActivity() {
        File("src/test/resources/data").copyRecursively(folder.root)
        File("src/test/resources/data/radio-day").copyRecursively(folder.root, overwrite = true)
        server = DataServer(folder.root).start()
        finishOnboarding()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("scoresapp://gamecentre?gameID=2024020714"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val nodes = WindowNodes(controller.get())

        // The sheet's player bar animates its audio bars without end: frames then run only as the
        // clock moves, or the looper never idles.
        ShadowChoreographer.setPaused(true)
        // gcsb.json gives the game radio feeds: the header shows Listen, which opens the radio sheet.
        nodes.tapText("Listen")
        // The away feed's card: its label replaces its semantics, click included, so it is touched.
        val card = nodes.awaitNode {
            "Hurricanes Radio" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.boundsInWindow.width > 0
        }
        val at = card.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            ShadowDialog.getLatestDialog().window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at.x, at.y, 0))
        }

        val app = ApplicationProvider.getApplicationContext<Application>()
        nodes.awaitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(
            "https://audio-streams.example/CAR/20242025/CAR-radio.m3u8",
            GlobalContext.get().get<ExoPlayer>().currentMediaItem?.localConfiguration?.uri.toString()
        )

        controller.pause().stop().destroy()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
    }
}
