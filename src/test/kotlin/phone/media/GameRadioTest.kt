package phone.media

import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.obdezo.core.model.audio.AudioAsset
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneTest

/**
 * A game's radio (issue 22): the audio service that the game's and the club's Listen start
 * (AudioPlaybackService.playAsset) plays a club's radio stream (a short WAV the stand-in server
 * serves), reports it playing through its media session, and at the stream's end reports it
 * stopped and stops itself. Every wait is on the service's reported playback state (bounded by a
 * large timeout), never on a clock.
 */
class GameRadioTest : PhoneTest() {

    @Test
    fun aClubsRadioStreamPlaysAndStops() {
        AudioPlaybackService.playAsset(phone.app,
            AudioAsset("https://audio-streams.example/media-streams/radio/CAR-radio.wav", "Devils at Hurricanes"))
        // The system creates the started service and hands it the start.
        val start = shadowOf(phone.app).nextStartedService
        assertEquals(AudioPlaybackService::class.java.name, start.component?.className)
        val service = Robolectric.buildService(AudioPlaybackService::class.java, start).create().startCommand(0, 1).get()

        val controller: MediaControllerCompat = AudioPlaybackService.getMediaController(service)
        phone.await("the radio to play") {
            controller.playbackState?.takeIf { it.state == PlaybackStateCompat.STATE_PLAYING }
        }
        assertEquals("Devils at Hurricanes", AudioPlaybackService.getCurrentAsset(service).mediaTitle)

        // At the stream's end the service reports it stopped and stops itself.
        phone.await("the radio to stop") {
            controller.playbackState?.takeIf { it.state == PlaybackStateCompat.STATE_STOPPED }
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
