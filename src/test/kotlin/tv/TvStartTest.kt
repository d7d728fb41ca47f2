package tv

import android.widget.TextView
import com.obdezo.tv.R
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.launch.viewcontrollers.SplashActivity
import com.obdezo.tv.navigation.view.NavigationView
import com.obdezo.tv.whatsnew.WhatsNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import tv.TvStart.follow
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * The TV app's start from its manifest's Leanback launcher, on the stand-in server's data folder:
 * the splash runs the setup (config, clubs, features, country), a first start shows What's New, whose
 * OK opens the main screen with the side menu; a start after What's New was seen goes straight there.
 */
class TvStartTest : TvTest() {
    private fun launch() {
        val launcher = TvStart.app.packageManager.getLeanbackLaunchIntentForPackage(TvStart.app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
    }

    private fun assertMainScreenWithMenu(main: MainActivity) {
        val menu = main.findViewById<NavigationView>(R.id.navigation)!!
        waitUntil("the side menu's entries") { texts(menu).contains("Settings") }
        assertEquals(listOf("Scores", "Teams", "Videos", "Standings", "Settings"), texts(menu).filter { it.isNotBlank() })
    }

    @Test
    fun firstStartShowsWhatsNewThenTheMainScreen() {
        launch()
        val whatsNew = follow(WhatsNewActivity::class.java)
        val headline = whatsNew.findViewById<TextView>(R.id.whatsNewHeadline)!!
        waitUntil("What's New's page") { headline.text.isNotEmpty() }
        assertEquals("New this season on your TV", headline.text.toString())
        assertTrue(texts(whatsNew.window.decorView).contains("Watch every game live or on demand"))

        whatsNew.findViewById<TextView>(R.id.whatsNewOkButton)!!.performClick()
        assertMainScreenWithMenu(follow(MainActivity::class.java))
    }

    @Test
    fun returningStartOpensTheMainScreen() {
        assertMainScreenWithMenu(TvStart.mainScreen())
    }
}
