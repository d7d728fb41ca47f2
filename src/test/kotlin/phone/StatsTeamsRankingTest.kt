/*
 * Feeds the team stats presenter three teams through a proxy content API and checks the ranks it
 * gives per category. The presenter runs through its interactor and reports to a view stub, which
 * records the list it is handed. The test then idles the main looper until that list arrives, and
 * reads the power-play and shots-allowed leaders from it.
 */
package phone

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform
import com.obdezo.core.model.club.StatsCategoryItem
import com.obdezo.core.model.club.TeamStats
import com.obdezo.core.model.games.TeamsResponse
import com.obdezo.core.model.stats.StatFilter
import com.obdezo.core.model.stats.TeamStatsByCategory
import com.obdezo.gc1112.free.core.content.IContentApi
import com.obdezo.gc1112.free.stats.interactors.StatsTeamsInteractor
import com.obdezo.gc1112.free.stats.presenters.StatsTeamsPresenter
import com.obdezo.gc1112.free.stats.presenters.StatsTeamsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.Program
import testing.ProgramTestRunner
import java.lang.reflect.Proxy

/**
 * The phone app's team stats: the presenter ranks the teams the content API gives, per category;
 * equal values share a rank, and in shots allowed (fewest first) a team with no games goes last.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(application = Application::class)
class StatsTeamsRankingTest {

    /**
     * Each team carries all six categories; only games played, power play and shots allowed vary
     * between the teams, and the other three are equal for everyone.
     */
    private fun team(gamesPlayed: Float, powerPlay: Float, shotsAllowed: Float) =
        com.obdezo.core.model.club.Team().apply {
            setTeamStats(TeamStats("Regular season", arrayListOf(
                StatsCategoryItem("gamesPlayed", gamesPlayed, null),
                StatsCategoryItem("ptPctg", 0.5F, null),
                StatsCategoryItem("powerPlayPercentage", powerPlay, null),
                StatsCategoryItem("penaltyKillPercentage", 80F, null),
                StatsCategoryItem("shotsAllowed", shotsAllowed, null),
                StatsCategoryItem("faceOffWinPercentage", 50F, null))))
        }

    @Test
    fun ranksTeamsPerCategory() {
        val a = team(10F, 20F, 30F)
        val b = team(10F, 15F, 25F)
        val c = team(0F, 20F, 0F)
        val response = TeamsResponse()
        // The teams array is set by reflection on the response's private field.
        TeamsResponse::class.java.getDeclaredField("teams").apply { isAccessible = true }.set(response, arrayOf(a, b, c))
        // The proxy answers getTeamStats with the prepared response and throws for any other
        // method, so a call to anything else fails the test.
        val contentApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IContentApi::class.java)) { _, method, _ ->
            if (method.name == "getTeamStats") response else throw UnsupportedOperationException(method.name)
        } as IContentApi

        // as the program's start does: the vendor's log helper reads its context from here
        ContextProvider.setContext(ApplicationProvider.getApplicationContext())
        // Null means no result yet; showLeaders sets the list, and showEmptyView sets an empty
        // one.
        var shown: List<TeamStatsByCategory>? = null
        val view = object : StatsTeamsView {
            override fun showLoadingSpinner() {}
            override fun showLeaders(teams: List<TeamStatsByCategory>) { shown = teams }
            override fun showEmptyView() { shown = emptyList() }
            override fun applyFilter(filter: StatFilter?) {}
            override fun getFilter(): StatFilter? = null
            override fun getStatsType() = 0
        }
        StatsTeamsPresenter(StatsTeamsInteractor(contentApi), view, Platform.Phone).fetchStats(null)
        // The presenter answers asynchronously, so the main looper is idled every 20 ms until
        // shown is set or 10 seconds pass; on timeout, shown!! below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val byCategory = shown!!.associateBy { it.statCategory }
        val powerPlay = byCategory.getValue("powerPlayPercentage").leaders
        // a and c both have 20 and share rank 1, and b with 15 gets rank 3 rather than 2, as the
        // shared rank uses up two places.
        assertEquals(listOf(1, 1, 3), powerPlay.map { it.getStatCategory("powerPlayPercentage").rank })
        assertEquals(b, powerPlay[2])
        // Fewest first would give c (0), b (25), a (30), but c has played 0 games, so it goes
        // last, after b and a.
        assertEquals(listOf(b, a, c), byCategory.getValue("shotsAllowed").leaders)
    }
}
