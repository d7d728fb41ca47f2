package phone.media

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest
import java.time.Duration

/**
 * A free video plays: in the Video tab, a video's cell opens the loading screen, which
 * hands the clip to the VOD player, which shows its description and plays the clip (a ten-minute
 * stream without sound that the stand-in serves: it plays on the clock, which each wait's round
 * moves on). Its controls: play/pause pauses (the button shows play, the position stays while the
 * clock goes on), a tap on the seek bar moves the position there and play goes on from it, the
 * captions button turns captions on. A video picked in the player's playlist plays in its place, and
 * so does a video started from the tab while the player is open (brought forward with its intent).
 * Each wait is on the player's shown state (the controls, the elapsed time, the description).
 */
class VodPlayTest : PhoneTest() {

    @Test
    fun aVideosCellPlaysItInTheVodPlayerWithItsControlsThenAPlaylistsVideo() {
        val tab = VideoTabTest.openVideoTab(phone)
        val title = phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Hurricanes at Devils: highlights") }
        (title.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()

        val player = phone.until(VodPlayerActivity::class.java)
        assertNotNull(phone.shownText("Carolina takes the lead late in the third."))
        val playPause = player.findViewById<View>(R.id.vod_play_pause)
        val elapsed = player.findViewById<TextView>(R.id.vod_time_stamp)
        val seekBar = player.findViewById<SeekBar>(R.id.vod_seek_bar)
        phone.await("the clip to play") { playPause.isSelected && seekBar.progress >= 2_000 }
        assertEquals("10:00", player.findViewById<TextView>(R.id.vod_duration).text.toString())

        // Pause: the button shows play; the position stays while the clock goes on.
        playPause.performClick()
        phone.await("the player to pause") { !playPause.isSelected }
        val pausedAt = seekBar.progress
        val shown = elapsed.text.toString()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(pausedAt, seekBar.progress)
        assertEquals(shown, elapsed.text.toString())

        // Seek: a tap at three quarters of the seek bar moves the position there.
        phone.await("the seek bar laid out") { seekBar.width > 0 }
        val at = IntArray(2).also { seekBar.getLocationOnScreen(it) }
        val x = at[0] + seekBar.width * 3 / 4f
        val y = at[1] + seekBar.height / 2f
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            player.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        phone.idle()
        val target = seekBar.progress
        assertTrue("moved to $target", target in 420_000..480_000)
        assertEquals("%d:%02d".format(target / 60_000, target / 1000 % 60), elapsed.text.toString())

        // Play goes on from there.
        playPause.performClick()
        phone.await("the clip to play on") { playPause.isSelected && seekBar.progress > target }
        assertTrue("played on from $target: ${seekBar.progress}", seekBar.progress < target + 5_000)

        // Captions: the button turns them on (selected).
        val captions = player.findViewById<View>(R.id.vod_closed_captioning)
        assertFalse(captions.isSelected)
        captions.performClick()
        assertTrue(captions.isSelected)

        // A video of the player's playlist (the topic's page under it) plays in its place.
        val row = phone.await("the playlist's videos") { phone.shownText("Bruins at Kraken: highlights") }
        PhoneStart.clickable(row).performClick()
        phone.await("the picked video") { player.findViewById<TextView>(R.id.vod_desc_title).text.toString() == "Bruins at Kraken: highlights" }
        assertNotNull(phone.shownText("Boston wins in Seattle."))
    }

    @Test
    fun aVideoStartedWhileThePlayerIsOpenPlaysInTheSamePlayer() {
        val tab = VideoTabTest.openVideoTab(phone)
        val first = phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Hurricanes at Devils: highlights") }
        (first.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()
        val player = phone.until(VodPlayerActivity::class.java)
        val title = player.findViewById<TextView>(R.id.vod_desc_title)
        phone.await("the first video") { title.text.toString() == "Hurricanes at Devils: highlights" }

        // Another video of the tab: the system brings the running player forward with the new intent.
        val second = PhoneStart.shownText(tab.requireView(), "Top 10 saves of the week")!!
        (second.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()
        val intent = phone.awaitStart("the player for the second video") { it.component?.className == VodPlayerActivity::class.java.name }
        phone.controllers.single { it.get() === player }.newIntent(intent)

        phone.await("the second video") { title.text.toString() == "Top 10 saves of the week" }
        assertNotNull(PhoneStart.shownText(player.window.decorView, "The league's best stops."))
    }
}
