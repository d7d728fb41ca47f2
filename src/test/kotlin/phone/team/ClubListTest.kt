package phone.team

import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubListActivity
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.club.views.ClubSpinner
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The club list from a team's page: the app bar's team switcher opens the list of the league's
 * teams (data/tv/api/teams.json, the setup's team list); a tapped team's page opens and the list closes.
 */
class ClubListTest : PhoneTest() {

    @Test
    fun theTeamSwitcherListsTheTeamsAndOpensOne() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://team/10") { it is ClubPageActivity }
            val switcher = phone.await("the team switcher") {
                PhoneStart.views(phone.top.window.decorView).filterIsInstance<ClubSpinner>().firstOrNull { it.isShown }
            }
            switcher.performClick()
            val list = phone.await("the club list") { phone.top as? ClubListActivity }
            val bruins = phone.await("Boston in the list") { phone.shownText("Boston Bruins") ?: phone.shownText("Bruins") }
            PhoneStart.clickable(bruins).performClick()
            phone.await("Boston's page") { (phone.top as? ClubPageActivity)?.takeIf { it.intent.getIntExtra("extra_team_id", 0) == 6 } }
            phone.await("the list closed") { list.isFinishing.takeIf { it } }
            assertEquals(6, phone.top.intent.getIntExtra("extra_team_id", 0))
        }
    }
}
