package schedule4

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppServer
import testing.shownTextsOnceLaidOut
import testing.startAsReturningUser
import testing.tapText

/**
 * The Scores tab moves between dates, from the app's start on the stand-in server's data. In a class of
 * its own: after a second day has loaded, a later app start in the same test JVM showed an empty window.
 */
@RunWith(RobolectricTestRunner::class)
class ScoresDatesTest {
    @get:Rule
    val server = AppServer()

    @Test
    fun aDateInTheStripLoadsThatDay() {
        val activity = startAsReturningUser()
        shownTextsOnceLaidOut(activity) { "Scores" in it }
        tapText(activity, "Scores")
        shownTextsOnceLaidOut(activity) { "Fourth Club" in it }

        tapText(activity, "Wednesday, January 15")
        // The pager follows the new day (v1/score/2025-01-15.json) and stays on it.
        val texts = shownTextsOnceLaidOut(activity) { "Oilers" in it && "Bruins" !in it }
        assertTrue(texts.toString(), "Oilers" in texts && "Bruins" !in texts)
    }
}
