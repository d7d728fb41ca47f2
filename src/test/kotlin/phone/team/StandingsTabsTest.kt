package phone.team

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.standings.viewControllers.StandingsListFragment
import org.junit.BeforeClass
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * The standings by division, conference, wild card and league: `nhl://standings` opens MainActivity's
 * Standings tab, whose tabs are the app config's `standingsConfig.availableSections` (here all four);
 * each tab's list shows the teams of the standings request (data `api/v1/standings/regularSeason.json`,
 * `wildCard.json`).
 */
class StandingsTabsTest : PhoneTest() {

    @Test
    fun eachStandingsTabListsTheTeams() {
        PhoneStart().returning().use { phone ->
            val main = phone.open("nhl://standings") { it is MainActivity } as MainActivity
            val tabs = phone.await("the standings' tabs") {
                PhoneStart.views(main.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.isShown && it.tabCount == 4 }
            }
            // Each tab's list: its first headers and its first team (the league table leads with the most points).
            for ((name, type, first) in listOf(Triple("Division", "DIVISION", listOf("Eastern", "Atlantic", "TOR")),
                    Triple("Conference", "CONFERENCE", listOf("Eastern", "TOR")), Triple("Wild Card", "WC", listOf("Eastern", "Atlantic", "TOR")),
                    Triple("League", "LEAGUE", listOf("EDM")))) {
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == name }.select()
                phone.await("the $name tab's teams") {
                    val list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                        .filterIsInstance<StandingsListFragment>().first { it.requireArguments().getString("standingsType") == type }
                    PhoneStart.texts(list.requireView()).filter { it.isNotBlank() && it != "-" }.take(first.size) == first
                }
            }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startServer() = PhoneStart.startServer { config ->
            config.getAsJsonObject("standingsConfig").add("availableSections",
                JsonArray().apply { listOf("DIVISION", "CONFERENCE", "WC", "LEAGUE").forEach(::add) })
        }
    }
}
