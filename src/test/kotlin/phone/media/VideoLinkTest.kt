package phone.media

import android.widget.Spinner
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.activities.VideoBrowsingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneTest

/**
 * A video link: `nhl://video?video=<topic>`, opened as the system does, goes through the
 * program's deep-link router (after the splash's setup) to the Video section's screen
 * (VideoBrowsingActivity, above the main screen's Video tab), which picks the link's topic in its
 * topic picker and lists that topic's videos.
 */
class VideoLinkTest : PhoneTest() {

    @Test
    fun aVideoLinkOpensTheVideoSectionOnItsTopic() {
        val screen = phone.returning().open("nhl://video?video=277350912") { it is VideoBrowsingActivity }
        phone.await("the Highlights topic's videos") { phone.shownText("Hurricanes at Devils: highlights") }
        val topics = screen.findViewById<Spinner>(R.id.videosFilterSpinner)!!
        assertEquals(1, topics.selectedItemPosition)
    }
}
