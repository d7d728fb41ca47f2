package phone.team

import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.NavViewActivity
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsFilterActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The stats' filters: from the stats (nhl://stats/skaters) the filter bar's options open the filter
 * screen with its season and team pages, the season page's type choices and the team list under
 * the league (the config's default filter: NHL, regular season); the playoffs picked and applied,
 * the stats show the playoffs' leaders.
 */
class StatsFilterTest : PhoneTest() {

    @Test
    fun theFilterScreensPlayoffsChoiceReloadsTheStats() {
        PhoneStart().returning().use { phone ->
            val stats = phone.open("nhl://stats/skaters") { it is NavViewActivity }
            phone.await("the default filter") { phone.shownText("NHL 2024-2025  Season Leaders") }
            PhoneStart.views(phone.top.window.decorView).first { it.id == R.id.btnFilterOptions && it.isShown }.performClick()
            val filters = phone.until(StatsFilterActivity::class.java)
            for (tab in listOf("Season", "Team")) phone.await("the $tab page's tab") { phone.shownText(tab) }
            phone.await("the season types") { filters.findViewById<android.view.View>(R.id.filter_playoff)?.isShown }
            phone.await("the league in the team list") { phone.shownText("NHL") }
            // Picking the playoffs and applying the filter: the stats ask for the playoffs' leaders
            // (data/phone/api/stats/leaders@leaderGameTypes=P.json) and the filter bar names them.
            filters.findViewById<android.view.View>(R.id.filter_playoff).performClick()
            shadowOf(filters).clickMenuItem(R.id.apply_filters)
            phone.await("the playoffs' points leader") { PhoneStart.shownText(stats.window.decorView, "Connor McDavid") }
            phone.await("the filter bar's playoffs") { PhoneStart.texts(stats.window.decorView).any { it.contains("Playoffs") } }
        }
    }
}
