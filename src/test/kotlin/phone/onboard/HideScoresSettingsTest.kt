package phone.onboard

import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.settings.util.PreferencesHelper
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * Settings' Hide scores switch (spoiler-free): a tap turns it on, and the screens that show scores
 * read it through the preferences helper.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class HideScoresSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

    @Test
    fun theHideScoresSwitchHidesScores() {
        PhoneStart().use { flow ->
            val settings = openSettings(flow)
            val prefs = PreferencesHelper(flow.app)
            assertFalse(prefs.shouldHideScores)
            clickRow(flow, settings, settings.getString(R.string.preference_hide_scores_title))
            flow.await("hide scores stored") { prefs.shouldHideScores }
            assertTrue(prefs.shouldHideScores)
        }
    }
}
