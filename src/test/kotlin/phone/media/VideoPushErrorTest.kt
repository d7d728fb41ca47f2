package phone.media

import android.view.View
import android.widget.TextView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A video's push message whose media can't be had (the error page the paid and blacked-out
 * feeds rest on): the program's messaging service is handed a message with a video id as the
 * messaging SDK would; tapping its notification opens, through the splash, the loading screen,
 * which asks the media framework for the video (the stand-in data has no answer for it) and shows
 * its error page (MediaErrorFragment, its layout at the number the fragment inflates); the page's
 * dismiss button closes the loading screen.
 */
class VideoPushErrorTest : PhoneTest() {

    @Test
    fun aVideoMessageWithoutMediaShowsTheErrorPage() {
        PhoneStart().returning().use { phone ->
            val notification = phone.push(mapOf(
                "vcid" to "81234701",
                "aps" to """{"alert":{"title":"Video","body":"Top 10 saves of the week"}}"""))

            phone.show(shadowOf(notification.contentIntent).savedIntent)
            val loading = phone.until(MediaLoadingActivity::class.java)
            phone.await("the error page's message") { phone.shownText("Media Error Service") }
            assertEquals("Close", loading.findViewById<TextView>(R.id.dismiss_view_button).text.toString())
            loading.findViewById<View>(R.id.dismiss_view_button).performClick()
            phone.await("the loading screen to close") { loading.isFinishing }
        }
    }
}
