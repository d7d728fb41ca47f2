package phone.news

import com.obdezo.gc1112.free.schedule.viewcontrollers.activities.ClubScheduleActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * A club's schedule from its link `nhl://team/<id>/schedule` (the router's team-schedule route): the month's
 * calendar from the team's schedule request (`teamSchedule.TeamAndDateRange`, data `api/v1/teams/10/schedule.json`).
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class ClubScheduleTest {
    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun down() = PhoneStart.stopServer()
    }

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
}
