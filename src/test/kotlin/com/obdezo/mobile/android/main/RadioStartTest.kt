package com.obdezo.mobile.android.main

import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.obdezo.mobile.android.core.audio.service.NhlMediaService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RadioDayServer
import testing.pickTheAwayRadioFeed

/**
 * Radio from the app's start: a game's page offers its radio feeds in the radio sheet,
 * a feed starts the media service and plays its stream, and the service stops with the activity
 * (and starts again from a feed picked in the next one).
 */
@RunWith(RobolectricTestRunner::class)
class RadioStartTest {
    @get:Rule
    val server = RadioDayServer()

    @Test
    fun aGamesRadioFeedStartsTheMediaServiceWhichStopsWithTheActivity() {
        val controller = pickTheAwayRadioFeed()

        val app = ApplicationProvider.getApplicationContext<Application>()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(
            "https://audio-streams.example/CAR/20242025/CAR-radio.m3u8",
            GlobalContext.get().get<ExoPlayer>().currentMediaItem?.localConfiguration?.uri.toString()
        )

        controller.pause().stop().destroy()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStoppedService.component?.className)

        // The app lives on: in a new activity a feed starts the service again.
        pickTheAwayRadioFeed()
        assertEquals(NhlMediaService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }
}
