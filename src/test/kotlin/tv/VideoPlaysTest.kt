package tv

import android.view.KeyEvent
import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.media.loading.MediaLoadingActivity
import com.obdezo.tv.player.viewcontrollers.activities.PlayerActivity
import com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner
import tv.TvMenu.clickable
import tv.TvMenu.find
import tv.TvStart.follow
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * A free video, from the TV app's start: Videos -> a video's card -> the loading screen, which
 * hands the video (its stream URL from the topic index) to the player screen; the player (the
 * engine stand-in over media3) plays the stream the stand-in server serves, and the remote's keys
 * pause it and jump it forward by the player's 30 seconds. Every wait is on the player's reported
 * state, bounded by a large timeout.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class VideoPlaysTest {
    @get:Rule val server = AppServer()

    @Test
    fun aFreeVideoPlaysPausesAndSeeksByTheRemote() {
        val main = TvStart.mainScreen()
        TvMenu.open(main, "Videos")
        val page = main.window.decorView
        waitUntil("the videos") { texts(page).contains("Carolina takes the lead late in the third.") }
        clickable(find(page, "Carolina takes the lead late in the third.")!!).performClick()

        follow(MediaLoadingActivity::class.java)
        val screen = follow(PlayerActivity::class.java)
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.video_player_fragment) as VideoPlayerFragment
        val player = fragment.player!!
        var playing = false
        player.events.playingChanges().subscribe { playing = it }
        waitUntil("the video to play") { playing }
        // The controls' media info names the video.
        waitUntil("the video's title") {
            screen.findViewById<TextView>(R.id.media_title_text)!!.text.toString() == "Hurricanes at Devils: highlights"
        }

        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        waitUntil("the video to pause") { !playing }

        val before = player.currentPosition
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        waitUntil("the jump forward") { player.currentPosition >= before + 30_000 }
        assertTrue(!playing)
    }
}
