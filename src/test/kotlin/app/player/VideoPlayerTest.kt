/*
 * Binds a real ExoPlayer as the radio in Koin next to a FlagHolder, sets it to play, composes
 * VideoPlayer for a video and account, and records every event's type until play arrives. It then
 * checks that didSetVideo came before play and that the radio no longer plays when ready.
 */
package app.player

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.brightcove.player.event.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state2.FlagHolder

/** A video that starts playing pauses the radio, and its events reach the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Built in setUp from the application context and released in tearDown after Koin stops.
     */
    private lateinit var radio: ExoPlayer

    @Before fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        radio = ExoPlayer.Builder(context).build()
        startKoin {
            androidContext(context)
            modules(module {
                single { FlagHolder(false) }
                single { radio }
            })
        }
    }

    @After fun tearDown() {
        stopKoin()
        radio.release()
    }

    @Test
    fun playingAVideoPausesTheRadio() {
        // The radio is set to play first, so the check below sees VideoPlayer turn it off.
        radio.playWhenReady = true
        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            VideoPlayer(videoId = "v2", accountId = "acc", onEvent = { event: Event -> events += event.type })
        }
        // waitUntil polls for up to 10 000 ms and fails the test if play never arrives.
        compose.waitUntil(10_000) { "play" in events }

        // The filter drops every other event type, so only the order and count of these two are
        // checked: one each, with didSetVideo first.
        assertEquals(listOf("didSetVideo", "play"), events.filter { it == "didSetVideo" || it == "play" })
        assertFalse(radio.playWhenReady)
    }
}
