package phone.media

import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest
import standin.DataServer

/**
 * A club's radio: on a club's page (`nhl://team/10`) the app bar's Audio item opens the
 * audio list (NHLAudioActivity), which binds the audio service and lists the day's games with audio
 * (a live game: `api/v1/schedule.json`); a tap on the game plays a club's radio (the home club's
 * feed, a short WAV the stand-in serves) through the service, the list's controller shows the game and its
 * stream, and at the stream's end the service reports it stopped and the controller offers play
 * again. The test plays the system's part for the service (it creates it for the list's binding and
 * hands it the list's start); every wait is on the service's reported state or a shown view.
 */
class ClubRadioTest : PhoneTest() {

    @Test
    fun aClubsAudioItemPlaysAGamesRadioUntilItStops() {
        PhoneStart().returning().use { phone ->
            val service = Robolectric.buildService(AudioPlaybackService::class.java).create()
            shadowOf(phone.app).setComponentNameAndServiceForBindService(
                ComponentName(phone.app, AudioPlaybackService::class.java), service.get().onBind(Intent()))
            // As Android: unbinding (the list closed after the test) does not call onServiceDisconnected.
            shadowOf(phone.app).setUnbindServiceCallsOnServiceDisconnected(false)

            val club = phone.open("nhl://team/10") { it is ClubPageActivity }
            phone.await("the club's name in the app bar") { phone.shownText("Maple Leafs") }
            shadowOf(club).clickMenuItem(R.id.menu_audio)
            val list = phone.until(NHLAudioActivity::class.java)
            val row = phone.await("the day's live game with audio") { phone.shownText("Devils at Hurricanes") }
            assertNotNull(PhoneStart.shownText(row.parent.parent as View, "Nhl Media State Live"))
            PhoneStart.clickable(row).performClick()

            // The list hands the service the game's radio (its bind was recorded as a start too: no asset).
            val start = phone.await("the list to start the radio") {
                shadowOf(phone.app).nextStartedService?.takeIf { it.hasExtra("audio_asset") }
            }
            service.withIntent(start).startCommand(0, 1)
            val stream = "${System.getProperty(DataServer.BASE_URL_PROPERTY)}media-streams/radio/CAR-radio.wav"
            assertEquals(stream, AudioPlaybackService.getCurrentAsset(service.get()).mediaUrl)
            phone.await("the list's controller with the game's stream") { phone.shownText(stream) }

            // Robolectric's audio sink takes the whole stream at once: the end may come before "playing" is seen.
            val session = AudioPlaybackService.getMediaController(service.get())
            phone.await("the radio to stop at its end") { session.playbackState?.takeIf { it.state == PlaybackStateCompat.STATE_STOPPED } }
            assertEquals(true, shadowOf(service.get()).isStoppedBySelf)
            val play = list.findViewById<ImageView>(R.id.audio_control_play)
            phone.await("the controller to offer play again") { play.contentDescription == "Live msg play" }
        }
    }
}
