package phone.media

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The Video tab: from the returning start's bottom bar, Video shows the league's video
 * topics (the topic picker, all of the league's videos first) and the league's videos; picking a
 * topic lists that topic's videos. Recaps carries a search query that the stand-in cannot answer:
 * its own videos are still listed.
 */
class VideoTabTest : PhoneTest() {
    companion object {
        /** The returning start's main screen with its bar's Video tab open (shared by the media tests that start there). */
        fun openVideoTab(phone: PhoneStart): VideoBrowsingFragment {
            val main = phone.returning().launch { it is MainActivity } as MainActivity
            val bar = main.findViewById<BottomNavigationView>(R.id.navigation)!!
            val video = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Video" }
            bar.findViewById<View>(video.itemId)!!.performClick()
            return phone.await("the Video tab") {
                main.supportFragmentManager.fragments.filterIsInstance<VideoBrowsingFragment>().firstOrNull { it.isResumed && it.view != null }
            }
        }
    }

    @Test
    fun theVideoTabListsTheLeaguesVideosAndATopics() {
        val tab = openVideoTab(phone)
        phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Top 10 saves of the week") }

        val topics = tab.requireView().findViewById<Spinner>(R.id.videosFilterSpinner)!!
        assertEquals(listOf("All videos for team", "Highlights", "Recaps"),
            (0 until topics.adapter.count).map { i ->
                PhoneStart.views(topics.adapter.getView(i, null, topics)).filterIsInstance<TextView>().first().text.toString() })
        topics.setSelection(1)
        phone.await("the Highlights videos") { PhoneStart.shownText(tab.requireView(), "Bruins at Kraken: highlights") }
    }

    @Test
    fun aTopicWhoseSearchFailsStillListsItsOwnVideos() {
        val tab = openVideoTab(phone)
        phone.await("the league's videos") { PhoneStart.shownText(tab.requireView(), "Top 10 saves of the week") }
        tab.requireView().findViewById<Spinner>(R.id.videosFilterSpinner)!!.setSelection(2)
        phone.await("the Recaps videos") { PhoneStart.shownText(tab.requireView(), "Recap: Hurricanes 2, Devils 1") }
    }
}
