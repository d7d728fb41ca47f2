package tv

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.leanback.widget.HorizontalGridView
import com.obdezo.tv.R
import com.obdezo.tv.calendar.viewcontrollers.activities.CalendarActivity
import com.obdezo.tv.core.viewcontrollers.MainActivity
import com.obdezo.tv.scores.views.LiveTeamView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import tv.TvStart.follow
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * Scores, the main screen's start page, from the TV app's start on the stand-in server's data: the
 * scoreboard config's last day (20 January 2025) lists its games; the previous day has none (its
 * empty state); the calendar's month marks the days with games and picks another day, whose games the
 * scoreboard then lists. A live game's card shows the teams' shots on goal, a scheduled game's their records.
 * With scores hidden, the live game's card shows no score, clock or period.
 */
class ScoresTest : TvTest() {
    private fun startOnScores(): MainActivity = TvStart.mainScreen()

    private fun shownState(main: Activity): Int {
        val flipper = main.findViewById<ViewFlipper>(R.id.state_flipper)
        return flipper?.currentView?.id ?: View.NO_ID
    }

    private fun waitForGames(main: Activity, date: String, count: Int) {
        val dateView = main.findViewById<TextView>(R.id.select_date)
        waitUntil("the scoreboard of $date with $count games") {
            val grid = main.findViewById<HorizontalGridView>(R.id.scores)
            dateView.text.toString() == date && shownState(main) == R.id.scores && grid?.adapter?.itemCount == count
                && grid.childCount == count
        }
    }

    @Test
    fun listsTheDaysGamesAndMovesByDay() {
        val main = startOnScores()
        waitForGames(main, "Monday, January 20", 2)
        val cards = texts(main.findViewById(R.id.scores))
        assertTrue(cards.toString(), cards.containsAll(listOf("TOR", "MTL", "BOS", "NYR")))
        val bos = generateSequence(TvMenu.find(main.findViewById(R.id.scores), "BOS")) { it.parent as? View }.first { it is LiveTeamView }
        assertEquals("20", bos.findViewById<TextView>(R.id.sog_or_record).text.toString())
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.next_score).visibility)

        main.findViewById<View>(R.id.previous_score).performClick()
        val dateView = main.findViewById<TextView>(R.id.select_date)
        waitUntil("the empty day") { dateView.text.toString() == "Sunday, January 19" && shownState(main) == R.id.state_error }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.next_score).visibility)

        main.findViewById<View>(R.id.next_score).performClick()
        waitForGames(main, "Monday, January 20", 2)
    }

    /** With scores hidden (Settings' Hide scores), the live game's card shows its hidden score, clock and period. */
    @Test
    fun hiddenScoresLeaveTheLiveGamesScoreOut() {
        TvStart.userPrefs.edit().putBoolean("PREF_HIDE_SCORES_CONNECTED_DEVICE", true).commit()
        val main = startOnScores()
        waitForGames(main, "Monday, January 20", 2)
        val cards = texts(main.findViewById(R.id.scores))
        assertTrue(cards.toString(), cards.containsAll(listOf("- - -", "--:--", "--")))
    }

    @Test
    fun theCalendarPicksTheDayToShow() {
        val main = startOnScores()
        waitForGames(main, "Monday, January 20", 2)

        main.findViewById<View>(R.id.select_date).performClick()
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val calendar = follow(CalendarActivity::class.java)
        // The month's grid marks the days with games (the 4th and the 11th are on its first rows); the 11th's tile is chosen.
        waitUntil("the calendar's month") { texts(calendar.window.decorView).contains("Games: 1") }
        var day: View? = null
        waitUntil("the 11th's tile") { day = TvMenu.find(calendar.window.decorView, "11"); day != null }
        TvMenu.clickable(day!!).performClick()
        val result = shadowOf(calendar)
        assertTrue(calendar.isFinishing)
        shadowOf(main).receiveResult(request.intent, result.resultCode, result.resultIntent)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        waitForGames(main, "Saturday, January 11", 1)
        val cards = texts(main.findViewById(R.id.scores))
        assertTrue(cards.toString(), cards.containsAll(listOf("CHI", "15-25-4", "BOS", "23-17-5")))
    }
}
