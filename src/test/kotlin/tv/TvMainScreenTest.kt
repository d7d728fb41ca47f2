package tv

import com.obdezo.tv.core.viewcontrollers.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import testing.AppServer
import testing.Program
import testing.ProgramTestRunner

/**
 * The main screen's landing page: the intent's variant extra picks it (1 settings, 2 videos,
 * 3 scoreboard); without one the user's landing mode (the default tab setting, see TvSettingsTest) does.
 */
@RunWith(ProgramTestRunner::class)
@Program("tv")
@Config(qualifiers = "television")
class TvMainScreenTest {
    @get:Rule val server = AppServer()

    private fun landingPage(variant: Int): String {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(TvStart.app, variant)).setup().get()
        return TvStart.page(main).javaClass.simpleName
    }

    @Test
    fun theVariantExtraPicksTheLandingPage() {
        TvStart.mainScreen()
        assertEquals("SettingsFragment", landingPage(1))
        assertEquals("VideosFragment", landingPage(2))
        assertEquals("ScoreboardDateFragment", landingPage(3))
    }
}
