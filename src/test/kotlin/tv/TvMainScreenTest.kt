package tv

import android.content.Context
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
 * 3 scoreboard); without one the user's landing mode (the default tab setting) does.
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

    @Test
    fun withoutExtraTheUsersLandingModeOpens() {
        // The user's default tab (settings: default tab) is Teams.
        TvStart.app.getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE).edit().putString("PREF_LANDING_PAGE", "8").commit()
        assertEquals("TeamFragment", TvStart.page(TvStart.mainScreen()).javaClass.simpleName)
    }
}
