package phone.team

import com.obdezo.gc1112.free.nav.NavViewActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import phone.start.PhoneStart
import testing.Program
import testing.ProgramTestRunner

/**
 * The stats from their deep link (nhl://stats/skaters): the router opens the Stats destination
 * with its skaters, goalies and teams tabs and the filter bar naming the config's default filter
 * (data/config/13.8.0 statsGroups and defaultStatsFilter). The leaders' rows
 * (data/phone/api/stats/leaders.json is asked for) do not show yet.
 */
@RunWith(ProgramTestRunner::class)
@Program("phone")
@Config(qualifiers = "w411dp-h891dp")
class StatsTest {

    @Test
    fun theSkatersLinkOpensTheStatsTabs() {
        PhoneStart().returning().use { phone ->
            phone.open("nhl://stats/skaters") { it is NavViewActivity }
            for (tab in listOf("Skaters", "Goalies", "Teams")) phone.await("the $tab tab") { phone.shownText(tab) }
            phone.await("the default filter") { phone.shownText("NHL 2024-2025  Season Leaders") }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = PhoneStart.startServer()
        @JvmStatic @AfterClass fun stopServer() = PhoneStart.stopServer()
    }
}
