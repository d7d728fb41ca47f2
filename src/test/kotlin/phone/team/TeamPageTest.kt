package phone.team

import android.view.View
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.club.viewcontrollers.activities.ClubPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A team's page from a deep link (nhl://team/10), as a returning user opens it: the router (after
 * the splash's setup) starts the club page, whose app bar names the team and whose news section
 * lists the team's articles (data/phone/api/teams/10.json, data/phone/search/topics/2710.json).
 */
class TeamPageTest : PhoneTest() {

    @Test
    fun aTeamLinkOpensTheTeamsPage() {
        PhoneStart().returning().use { phone ->
            val page = phone.open("nhl://team/10") { it is ClubPageActivity }
            phone.await("the team's name in the app bar") { phone.shownText("Maple Leafs") }
            phone.await("the news section's title") { phone.shownText("Maple Leafs News") }
            phone.await("the team's first article") { phone.shownText("Maple Leafs win their home opener") }
            // The page's note for hidden scores (found by its number) is hidden: this user shows scores.
            assertEquals(View.GONE, page.findViewById<View>(R.id.hide_scores_inform_view).visibility)
            assertEquals(ClubPageActivity::class.java, page.javaClass)
        }
    }
}
