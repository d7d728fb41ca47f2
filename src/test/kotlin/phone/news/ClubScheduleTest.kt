package phone.news

import android.view.MotionEvent
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity
import com.obdezo.gc1112.free.schedule.views.ScheduleDateNavigationBarView
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A club's schedule from its link `nhl://team/<id>/schedule` (the router's team-schedule route): the month's
 * calendar from the team's schedule request (`teamSchedule.TeamAndDateRange`, data `api/v1/teams/10/schedule.json`);
 * the toolbar's mode picker shows the same month as a list.
 */
class ClubScheduleTest : PhoneTest() {

    @Test
    fun theScheduleLinkListsTheClubsGames() {
        PhoneStart().returning().use { start ->
            val schedule = start.open("nhl://team/10/schedule") { it is ClubScheduleActivity }
            // The month's calendar (January 2025): the 20th holds the club's game, against MTL, won 3-2
            val root = schedule.window.decorView
            start.await("the month") { PhoneStart.shownText(root, "January 2025") }
            start.await("the club's game on the 20th") { PhoneStart.shownText(root, "MTL") != null && PhoneStart.shownText(root, "W 3-2") != null }
        }
    }

    /** The toolbar's mode picker's second entry shows the month as a list: a row per game day, the opponent and the result. */
    @Test
    fun theListModeListsTheClubsGames() {
        PhoneStart().returning().use { start ->
            val schedule = start.open("nhl://team/10/schedule") { it is ClubScheduleActivity }
            val root = schedule.window.decorView
            start.await("the month") { PhoneStart.shownText(root, "January 2025") }
            val modes = PhoneStart.views(root).filterIsInstance<Spinner>().first { it.isShown && it.adapter != null }
            modes.setSelection(1)
            val list = start.await("the list page") { PhoneStart.views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 } }
            start.await("the game against MTL, won 3-2") { PhoneStart.shownText(list, "vs Montréal Canadiens") != null && PhoneStart.shownText(list, "W 3-2") != null }
        }
    }

    /** The list mode stays when the screen is made again from its saved state (as on a rotation). */
    @Test
    fun theListModeStaysWhenTheScreenIsRecreated() {
        PhoneStart().returning().use { start ->
            val schedule = start.open("nhl://team/10/schedule") { it is ClubScheduleActivity }
            val root = schedule.window.decorView
            start.await("the month") { PhoneStart.shownText(root, "January 2025") }
            PhoneStart.views(root).filterIsInstance<Spinner>().first { it.isShown && it.adapter != null }.setSelection(1)
            start.await("the list page") { PhoneStart.views(root).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 } }

            start.controllers.last().recreate()
            val list = start.await("the list page after the screen is made again") {
                PhoneStart.views(start.top.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.childCount > 0 }
            }
            start.await("the game against MTL, won 3-2") { PhoneStart.shownText(list, "vs Montréal Canadiens") != null && PhoneStart.shownText(list, "W 3-2") != null }
        }
    }

    /** The club page's schedule section (BOS, data `phone/api/teams/6.json`): the games pager shows a game; its schedule cell opens the club's schedule. */
    @Test
    fun theClubPagesScheduleSectionOpensTheSchedule() {
        PhoneStart().returning().use { start ->
            val club = start.open("nhl://team/6") { it is ClubPageActivity }
            val pager = start.await("the section's games pager") { club.findViewById<ViewPager2>(R.id.game_pager)?.takeIf { it.isShown && it.adapter?.itemCount ?: 0 > 0 } }
            start.await("a game on the pager") { PhoneStart.shownText(pager, "NYR") }
            club.findViewById<android.view.View>(R.id.schedule_cell).performClick()
            start.until(ClubScheduleActivity::class.java)
        }
    }

    /**
     * The month bar's arrows pressed and released before the scoreboard config has reached the bar (its
     * calendar not made yet) do nothing; the bar takes its calendar after.
     */
    @Test
    fun theMonthBarsArrowsDoNothingBeforeItsCalendar() {
        PhoneStart().returning().use { start ->
            val schedule = start.open("nhl://team/10/schedule") { it is ClubScheduleActivity }
            val bar = ScheduleDateNavigationBarView(schedule, null)
            for (arrow in listOf(bar.nextButton, bar.previousButton)) {
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    arrow.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0))
                }
            }
            start.await("the bar's calendar") { bar.displayedDate }
        }
    }
}
