package phone.team

import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import com.obdezo.gc1112.free.wch.viewcontrollers.activities.WchScheduleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The event hub's schedule from its deep link (nhl://wch/schedule): after the splash's setup the
 * router opens the tournament's schedule (its toolbar titled Schedule), which asks for the
 * tournament's games around the app config's date range (the shared data's `ranges` in
 * config/13.8.0/config.json: the tournament's two weeks, 17 September to 1 October 2024,
 * data/api/v1/schedule/09/17/2024.json); a tapped game opens its game centre.
 */
class EventHubScheduleTest : PhoneTest() {

    @Test
    fun theScheduleLinkListsTheTournamentsGames() {
        PhoneStart().returning().use { phone ->
            val schedule = phone.open("nhl://wch/schedule") { it is WchScheduleActivity } as WchScheduleActivity
            val home = phone.await("the tournament's game") { phone.shownText("North America") }
            assertEquals("Schedule", schedule.toolbar.title.toString())
            PhoneStart.clickable(home).performClick()
            val game = phone.awaitStart("the game's centre") { it.component?.className == GameCenterActivity::class.java.name }
            assertEquals("2024090001", game.getStringExtra("EXTRA_GAME_PK"))
        }
    }
}
