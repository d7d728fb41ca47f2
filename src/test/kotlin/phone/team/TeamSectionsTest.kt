package phone.team

import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A team's stats on its page: `nhl://team/22` opens the club page, whose stats section shows the team's
 * leaders in the section's categories (data/phone/api/teams/22.json: the points leaders); a category's
 * full link opens that category's stats page. (The older phone app's club page has no roster section.)
 */
class TeamSectionsTest : PhoneTest() {

    @Test
    fun theTeamsPageShowsItsLeaders() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://team/22") { it is ClubPageActivity }
            phone.await("the stats section's title") { phone.shownText("Oilers Leaders") }
            phone.await("the points leader") { phone.shownText("Connor McDavid") }
            phone.shownText("Full stats")!!.performClick()
            val category = phone.until(StatsCategoryActivity::class.java)
            assertEquals("points", category.intent.getStringExtra("categoryName"))
        }
    }
}
