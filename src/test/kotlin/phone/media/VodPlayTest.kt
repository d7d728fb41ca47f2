package phone.media

import android.view.View
import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.video.viewcontrollers.VodPlayerActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A free video plays (issue 22): in the Video tab, a video's cell opens the loading screen, which
 * hands the clip to the VOD player, which shows its description and plays the clip (a short stream
 * the stand-in serves) to its end; a video picked in the player's playlist plays in its place. Each
 * wait is on the player's shown state (elapsed and total time, the description).
 */
class VodPlayTest : PhoneTest() {

    @Test
    fun aVideosCellPlaysItInTheVodPlayerThenAPlaylistsVideo() {
        val tab = VideoTabTest.openVideoTab(phone)
        val title = phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Top 10 saves of the week") }
        (title.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()

        val player = phone.until(VodPlayerActivity::class.java)
        assertNotNull(phone.shownText("The league's best stops."))

        // Under Robolectric the audio sink takes the whole clip at once: it plays straight to its end.
        val elapsed = player.findViewById<TextView>(R.id.vod_time_stamp)
        val total = player.findViewById<TextView>(R.id.vod_duration)
        phone.await("the clip to play to its end") { elapsed.text.toString() == "0:03" && total.text.toString() == "0:03" }

        // A video of the player's playlist (the topic's page under it) plays in its place.
        val row = phone.await("the playlist's videos") { phone.shownText("Bruins at Kraken: highlights") }
        PhoneStart.clickable(row).performClick()
        phone.await("the picked video") { player.findViewById<TextView>(R.id.vod_desc_title).text.toString() == "Bruins at Kraken: highlights" }
        assertNotNull(phone.shownText("Boston wins in Seattle."))
    }
}
