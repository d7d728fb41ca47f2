package tv

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obdezo.core.model.games.Game
import com.obdezo.tv.R
import com.obdezo.tv.media.loading.MediaLoadingActivity
import com.obdezo.tv.player.view.ScoresView
import com.obdezo.tv.player.viewcontrollers.activities.PlayerActivity
import com.obdezo.tv.player.viewcontrollers.fragments.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import tv.TvMenu.clickable
import tv.TvMenu.find
import tv.TvStart.follow
import tv.TvStart.started
import org.robolectric.Robolectric
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * A free video, from the TV app's start: Videos -> a video's card -> the loading screen, which
 * hands the video (its stream URL from the topic index) to the player screen; the player (the
 * engine stand-in over media3) plays the stream the stand-in server serves (a WAV: Robolectric decodes
 * no video), and the remote's keys pause it and jump it back and forward by the player's 30
 * seconds. Every wait is on the player's reported
 * state, bounded by a large timeout.
 */
class VideoPlaysTest : TvTest() {
    @Test
    fun aFreeVideoPlaysPausesAndSeeksByTheRemote() {
        val main = TvStart.mainScreen()
        TvMenu.open(main, "Videos")
        val page = main.window.decorView
        waitUntil("the videos") { texts(page).contains("Carolina takes the lead late in the third.") }
        clickable(find(page, "Carolina takes the lead late in the third.")!!).performClick()

        follow(MediaLoadingActivity::class.java)
        // The player screen is made (its player with it) and its reports are followed before it
        // starts playing: the stand-in's audio output takes the stream faster than real time.
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, started(PlayerActivity::class.java)).create()
        val screen = controller.get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.video_player_fragment) as VideoPlayerFragment
        val player = fragment.player!!
        var played = false
        var playing = false
        player.events.playingChanges().subscribe { playing = it; played = played || it }
        controller.start().resume().visible()
        waitUntil("the video to play") { played }
        // The controls' media info names the video.
        assertEquals("Hurricanes at Devils: highlights", screen.findViewById<TextView>(R.id.media_title_text)!!.text.toString())

        // The remote: pause, then rewind jumps 30 seconds back and fast-forward 30 seconds on
        // (within the video); paused, the player stays where it was moved.
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        waitUntil("the video to pause") { !playing }
        val paused = player.currentPosition
        val end = player.duration
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND))
        waitUntil("the jump back from $paused") { player.currentPosition == maxOf(paused - 30_000, 0) }
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_REWIND))
        waitUntil("the jump back to the start") { player.currentPosition == 0L }
        val back = player.currentPosition
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
        waitUntil("the jump forward from $back (of $end)") { player.currentPosition == minOf(back + 30_000, end) }
    }

    @Test
    fun aGameWithoutALineScoreShowsOnlyTheScoreTablesHeader() {
        // A game not yet started has no line score.
        val scores = ScoresView(ApplicationProvider.getApplicationContext(), null)
        scores.bind(Game())
        assertEquals("1", scores.findViewById<TextView>(R.id.scores_view_header_period1).text.toString())
        assertEquals(View.GONE, scores.findViewById<View>(R.id.scores_view_header_period_over).visibility)
    }
}
