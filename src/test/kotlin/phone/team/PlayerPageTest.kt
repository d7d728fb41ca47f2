package phone.team

import android.webkit.WebView
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.viewcontrollers.activities.WebViewActivity
import com.obdezo.gc1112.free.nav.NavViewActivity
import com.obdezo.gc1112.free.stats.viewcontroller.activities.StatsCategoryActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A player's page: from the stats' link (nhl://stats/skaters) a leader card's "view more" opens
 * the category's page, whose leader rows open the player's page, the league's web page for the
 * player (string `stats_player_page_url` with the person's id, data/phone/api/stats/leaders.json),
 * titled with the player's name.
 */
class PlayerPageTest : PhoneTest() {

    @Test
    fun aCategoryLeaderOpensThePlayersPage() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://stats/skaters") { it is NavViewActivity }
            phone.await("the points leader's row") { phone.shownText("Mitch Marner") }
            PhoneStart.views(phone.top.window.decorView).first { it.id == R.id.statsViewMore && it.isShown }.performClick()
            phone.until(StatsCategoryActivity::class.java)
            val row = phone.await("the category's leader") { phone.shownText("Mitch Marner") }
            PhoneStart.clickable(row).performClick()
            val page = phone.until(WebViewActivity::class.java)
            phone.await("the player's name as the page's title") { phone.shownText("Mitch Marner") }
            phone.await("the player's web page") {
                PhoneStart.views(page.window.decorView).filterIsInstance<WebView>().firstOrNull()
                    ?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it == "https://www.example/player/8478483" }
            }
        }
    }
}
