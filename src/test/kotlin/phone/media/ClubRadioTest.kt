package phone.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brivovex.mobile.android.lib.calvetra_services.exception.CalvetraException
import com.google.gson.Gson
import com.obdezo.core.model.club.Team
import com.obdezo.core.model.club.TeamId
import com.obdezo.core.model.games.ContentItem
import com.obdezo.core.model.games.ElectronicProgramGuide
import com.obdezo.core.model.games.GamePk
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioActivity
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment
import com.obdezo.gc1112.free.audio.viewcontrollers.NHLAudioLoadingDialogFragment_MembersInjector
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.media.audio.AudioPlaybackService
import com.obdezo.gc1112.free.media.mediaflow.NHLAudioFlow
import java.util.concurrent.Future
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

    /**
     * The scoreboard's audio dialog for a game whose feed has no stream address asks the audio flow for one;
     * the screen left before the flow answers (the dialog closes), the flow's late answer changes nothing.
     */
    @Test
    fun theAudioDialogLeftBeforeTheFlowAnswersTakesNoLateAnswer() {
        val flow = HeldAudioFlow()
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) =
                NHLAudioLoadingDialogFragment_MembersInjector.injectNhlAudioFlow(f as NHLAudioLoadingDialogFragment, flow)
        }, false)
        val dialog = homeFeedDialog()
        dialog.show(screen.get().supportFragmentManager, NHLAudioLoadingDialogFragment.DIALOG_TAG)
        phone.await("the dialog to ask the flow") { flow.asked }

        screen.pause()
        phone.idle()
        flow.answerFailed()
        phone.idle()
    }

    /** The audio flow asked for a feed without a playback id answers with its failure: the dialog shows its error. */
    @Test
    fun theAudioDialogShowsItsErrorForAFeedWithoutAPlaybackId() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = homeFeedDialog()
        dialog.show(screen.get().supportFragmentManager, NHLAudioLoadingDialogFragment.DIALOG_TAG)
        phone.await("the dialog's error") { PhoneStart.shownText(dialog.requireDialog().window!!.decorView, "Audio Loading Dialog Error Message") }
    }

    /** The scoreboard's audio dialog for a game with one home feed that has no stream address and no playback id. */
    private fun homeFeedDialog(): NHLAudioLoadingDialogFragment {
        val feeds = Gson().fromJson("""{"items": [{"mediaState": "MEDIA_ON", "mediaFeedType": "HOME"}]}""", ElectronicProgramGuide::class.java)
        return NHLAudioLoadingDialogFragment().apply { arguments = bundleOf("audioEPG" to feeds, "gamePk" to GamePk("2024020703"),
            "homeTeam" to Team(TeamId(12), "Carolina Hurricanes", null, "Hurricanes", "CAR", false, false, false, true),
            "awayTeam" to Team(TeamId(1), "New Jersey Devils", null, "Devils", "NJD", false, false, false, true)) }
    }

    /** The audio flow, answering only when the test says. */
    private class HeldAudioFlow : NHLAudioFlow(null, null, null) {
        var asked = false

        override fun startFlowWithCallbacks(contentItemToPlay: ContentItem?, listener: FlowUpdateListener?): Future<*>? {
            setFlowUpdateListener(listener)
            asked = true
            return null
        }

        fun answerFailed() = sendFailedMessage("MF Request Failed", CalvetraException("no stream"))
    }
}
