package phone.media

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.DataServer
import testing.Program
import testing.ProgramTestRunner

/**
 * A free video plays (issue 22): in the Video tab of the returning start's bar, a video's cell
 * opens the loading screen, which hands the clip to the VOD player.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class VodPlayTest {
    private val phone = PhoneMedia(server)

    @After
    fun stop() = phone.stop()

    companion object {
        private lateinit var server: DataServer

        @JvmStatic @BeforeClass
        fun serve() { server = PhoneMedia.serve() }

        @JvmStatic @AfterClass
        fun close() = server.stop()
    }

    @Test
    fun aVideosCellPlaysItInTheVodPlayer() {
        phone.returningUser().start()
        val main = phone.await("the main screen") { phone.top as? MainActivity }
        val bar = main.findViewById<BottomNavigationView>(R.id.navigation)!!
        val video = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Video" }
        bar.findViewById<View>(video.itemId)!!.performClick()
        val tab = phone.await("the Video tab") {
            main.supportFragmentManager.fragments.filterIsInstance<VideoBrowsingFragment>().firstOrNull { it.isResumed && it.view != null }
        }
        val title = phone.await("the league's videos") { PhoneMedia.shownText(tab.requireView(), "Top 10 saves of the week") }
        (title.parent.parent as View).findViewById<View>(R.id.video_cell_play).performClick()

        try {
            phone.await("the VOD player", 30_000) { phone.top.takeIf { it.javaClass.simpleName == "VodPlayerActivity" } }
        } finally {
            println("TOP " + phone.top.javaClass.name)
            println("DUMP\n" + PhoneMedia.dump(phone.top.window.decorView))
        }
    }
}
