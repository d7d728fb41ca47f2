package phone.team

import androidx.viewpager.widget.ViewPager
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.nav.NavViewActivity
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The stats from their deep link (nhl://stats/skaters): the router opens the Stats destination
 * with its skaters, goalies and teams tabs and the filter bar naming the config's default filter
 * (data/config/13.8.0 statsGroups and defaultStatsFilter), a card per leader category with its
 * leaders (data/phone/api/stats/leaders.json); a card's "view more" opens the category's page.
 */
class StatsTest : PhoneTest() {

    @Test
    fun theSkatersLinkOpensTheStatsTabs() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://stats/skaters") { it is NavViewActivity }
            for (tab in listOf("Skaters", "Goalies", "Teams")) phone.await("the $tab tab") { phone.shownText(tab) }
            phone.await("the default filter") { phone.shownText("NHL 2024-2025  Season Leaders") }
            phone.await("the points leader's row") { phone.shownText("Mitch Marner") }
            val more = PhoneStart.views(phone.top.window.decorView).first { it.id == R.id.statsViewMore && it.isShown }
            more.performClick()
            val category = phone.until(StatsCategoryActivity::class.java)
            assertEquals("points", category.intent.getStringExtra("categoryName"))
            phone.await("the category's leaders") { phone.shownText("Mitch Marner") }
        }
    }

    @Test
    fun aCategoryPageStartedWithoutACategoryListOpensWithNoPages() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://stats/skaters") { it is NavViewActivity }
            // newIntent leaves the categories extra out for a null list
            val category = phone.show(StatsCategoryActivity.newIntent(phone.app, "points", null, 1, null))
            assertEquals(0, category.findViewById<ViewPager>(R.id.statsCategoryViewPager).adapter!!.count)
        }
    }
}
