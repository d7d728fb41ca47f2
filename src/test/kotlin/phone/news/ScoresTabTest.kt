package phone.news

import android.content.Intent
import android.widget.GridView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.obdezo.core.model.games.ScheduleDate
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardListFragment
import com.obdezo.gc1112.free.scores.viewcontrollers.ScoreboardPagerFragment
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The Scores tab from the phone program's returning start: the scoreboard config's days (1-20 January
 * 2025) in a pager opened on the day closest to today (the 20th: a live and a final game); the back
 * arrow moves to the 19th (no games: the empty state), then to the 17th, whose schedule the league's
 * server does not answer (the error state). A scheduled game's tickets (the 16th) open its ticket page.
 * The date title's picker moves to another date.
 */
class ScoresTabTest : PhoneTest() {
    companion object {
        // The app config's event hub dates (the league calendar reads them to pick its game types).
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer { config ->
            config.add("wch", JsonObject().apply { addProperty("startDate", "20240917"); addProperty("endDate", "20241001") })
        }
    }

    /** The returning start's Scores tab, once its pager shows the day closest to today (the 20th). */
    private fun scoresTab(start: PhoneStart): ScoreboardPagerFragment {
        val main = start.returning().launch { it is MainActivity } as MainActivity
        val bar = PhoneStart.views(main.window.decorView).filterIsInstance<BottomNavigationView>().first()
        bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Scores" }.itemId
        val pager = start.await("the Scores tab") { main.supportFragmentManager.fragments.filterIsInstance<ScoreboardPagerFragment>().firstOrNull() }
        val title = pager.requireView().findViewById<TextView>(R.id.tv_date_title)
        start.await("the 20th") { title.text.toString() == "Monday, January 20" }
        return pager
    }

    @Test
    fun theScoresTabShowsADaysGamesAndMovesByDay() {
        PhoneStart().use { start ->
            val pager = scoresTab(start)
            val title = pager.requireView().findViewById<TextView>(R.id.tv_date_title)
            fun page(day: LocalDate) = pager.childFragmentManager.fragments.filterIsInstance<ScoreboardListFragment>().firstOrNull { it.date == day }?.view
            fun pageText(day: LocalDate, text: String) = page(day)?.let { PhoneStart.shownText(it, text) }

            // The 20th: its two games, each with its teams
            start.await("the 20th's games") { title.text.toString() == "Monday, January 20" && pageText(LocalDate(2025, 1, 20), "MTL") != null }
            listOf("TOR", "NYR", "BOS").forEach { assertNotNull(it, pageText(LocalDate(2025, 1, 20), it)) }

            // Back a day: the 19th has no games
            pager.requireView().findViewById<android.view.View>(R.id.btn_back).performClick()
            start.await("the 19th's empty state") { title.text.toString() == "Sunday, January 19" && pageText(LocalDate(2025, 1, 19), "No games scheduled") != null }

            // Back two more: the 17th's schedule is not answered
            pager.requireView().findViewById<android.view.View>(R.id.btn_back).performClick()
            start.await("the 18th") { title.text.toString() == "Saturday, January 18" }
            pager.requireView().findViewById<android.view.View>(R.id.btn_back).performClick()
            start.await("the 17th's error state") { title.text.toString() == "Friday, January 17" && pageText(LocalDate(2025, 1, 17), "No network connection.") != null }
        }
    }

    /** A scheduled game's ticket link (the 16th: VAN at SEA, its schedule entry's scoreboard ticket) opens the ticket page. */
    @Test
    fun aScheduledGamesTicketsOpenItsTicketPage() {
        PhoneStart().use { start ->
            val pager = scoresTab(start)
            val title = pager.requireView().findViewById<TextView>(R.id.tv_date_title)
            for (day in listOf("Sunday, January 19", "Saturday, January 18", "Friday, January 17", "Thursday, January 16")) {
                pager.requireView().findViewById<android.view.View>(R.id.btn_back).performClick()
                start.await(day) { title.text.toString() == day }
            }
            val page = start.await("the 16th's game") {
                pager.childFragmentManager.fragments.filterIsInstance<ScoreboardListFragment>().firstOrNull { it.date == LocalDate(2025, 1, 16) }
                    ?.view?.takeIf { PhoneStart.shownText(it, "VAN") != null }
            }
            val tickets = start.await("the game's tickets") { PhoneStart.shownText(page, "Tickets") }
            tickets.performClick()
            val link = start.awaitStart("the ticket page") { it.action == Intent.ACTION_VIEW }
            assertEquals("https://tickets.invalid/event/2024020680", link.dataString)
        }
    }

    /**
     * The date title opens the picker: the league's month (its schedule `api/v1/schedule/01/01/2025.json`:
     * games on the 16th and the 20th) as a calendar; a day with games (the 16th) moves the pager there.
     */
    @Test
    fun theDatePickerMovesToAnotherDate() {
        PhoneStart().use { start ->
            val pager = scoresTab(start)
            val title = pager.requireView().findViewById<TextView>(R.id.tv_date_title)

            title.performClick()
            val picker = start.await("the date picker") { (pager.parentFragmentManager.findFragmentByTag("datePicker") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
            val grid = start.await("the month's calendar") { PhoneStart.views(picker.window!!.decorView).filterIsInstance<GridView>().firstOrNull { it.isShown && it.childCount > 0 } }
            val day = start.await("the 16th's games") {
                PhoneStart.views(grid).firstOrNull { (it.tag as? ScheduleDate)?.dateString == "2025-01-16" }
            }
            assertNotNull(PhoneStart.shownText(day, "1"))
            day.performClick()
            start.await("the 16th") { title.text.toString() == "Thursday, January 16" && !picker.isShowing }
        }
    }
}
