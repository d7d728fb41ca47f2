package com.obdezo.mobile.android.main

import app.cast.CastMediaController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import testing.RadioDayServer
import testing.pickTheAwayRadioFeed

/**
 * Cast from the app's start: a radio feed also prepares its stream for a cast device, and
 * a cast state change reaches the audio player, which drops it when the device is not connected.
 */
@RunWith(RobolectricTestRunner::class)
class CastStartTest {
    @get:Rule
    val server = RadioDayServer()

    @Test
    fun aCastStateChangeReachesTheAudioPlayer() {
        pickTheAwayRadioFeed()
        val cast = GlobalContext.get().get<CastMediaController>()
        assertEquals("https://audio-streams.example/CAR/20242025/CAR-radio.m3u8", cast.mediaLoadRequest?.mediaInfo?.contentId)

        CastContext.getSharedInstance()!!.setCastState(CastState.NOT_CONNECTED)
        assertNull(cast.mediaLoadRequest)
    }
}
