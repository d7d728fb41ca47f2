package phone.team

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obdezo.gc1112.free.core.application.NHLApplication
import com.obdezo.gc1112.free.nav.MainActivity
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A team's page from the My Team tab: a returning user whose favourite team is the Maple Leafs (the
 * choice onboarding's team step stores, here stored once the splash's setup has synced the teams) gets MainActivity's My Team tab (titled with the team's name), which shows the team's page
 * with its news section (data/phone/api/teams/10.json, data/phone/search/topics/2710.json).
 */
class MyTeamTabTest : PhoneTest() {

    @Test
    fun theMyTeamTabShowsTheFavouriteTeamsPage() {
        PhoneStart().returning().use { phone ->
            // The splash's setup syncs the teams; the user's favourite is stored before the landing screen shows.
            val landing = phone.startSetup()
            val clubs = (phone.app as NHLApplication).applicationComponent.clubListManager
            clubs.addFavorite(clubs.getTeamWithId(10))
            val main = phone.start(landing) { it is MainActivity } as MainActivity
            val bar = PhoneStart.views(main.window.decorView).filterIsInstance<BottomNavigationView>().first()
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Maple Leafs" }.itemId
            phone.await("the news section's title") { phone.shownText("Maple Leafs News") }
            phone.await("the team's first article") { phone.shownText("Maple Leafs win their home opener") }
        }
    }
}
