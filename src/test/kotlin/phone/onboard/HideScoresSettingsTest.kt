package phone.onboard

import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.settings.util.PreferencesHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * Settings' Hide scores switch (spoiler-free): a tap turns it on, and the screens that show scores
 * read it through the preferences helper.
 */
class HideScoresSettingsTest : PhoneTest() {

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
