package phone.news

import com.google.android.material.tabs.TabLayout
import com.obdezo.gc1112.free.gameCenter.GameCenterActivity
import com.obdezo.gc1112.free.gameCenter.PreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A scheduled game's centre (VAN at SEA, not yet started) from its link `nhl://game?gamePk=2024020680`: the
 * game (`singleGame`, data `api/v1/schedule@gamePk=2024020680.json`: its venue, preview story and the teams'
 * rosters with their season stats) has only the Preview page, which lists its scoreboard, its preview story
 * and the two teams' rosters (the home team's first; the other tab shows the away team's).
 * Native graphics: the roster rows set their texts as precomputed text, which the legacy graphics' paint
 * can't measure.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GamePreviewTest : PhoneTest() {

    @Test
    fun aScheduledGamesCentreShowsItsPreview() {
        phone.returning()
        val centre = phone.open("nhl://game?gamePk=2024020680") { it is GameCenterActivity } as GameCenterActivity
        val page = phone.await("the Preview page") { centre.supportFragmentManager.fragments.filterIsInstance<PreviewFragment>().firstOrNull()?.view }
        val tabs = PhoneStart.views(centre.window.decorView).filterIsInstance<TabLayout>().first { tabs -> PhoneStart.views(page).none { it === tabs } }
        assertEquals(listOf("Preview"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The scoreboard and the preview story
        phone.await("the scoreboard") { listOf("Vancouver Canucks", "Seattle Kraken", "Climate Pledge Arena").all { PhoneStart.shownText(page, it) != null } }
        phone.await("the preview story") { PhoneStart.shownText(page, "Canucks visit Kraken looking for a third straight win") }

        // The rosters: the home team's skaters and goalie with their season stats, then the away team's
        phone.await("the home roster") { PhoneStart.shownText(page, "J. McCann") != null && PhoneStart.shownText(page, "J. Daccord") != null }
        val stats = PhoneStart.texts(page).map { it.trim().split(Regex(" +")) }
        assertTrue("McCann's stats row in $stats", listOf("LW", "46", "15", "18", "33", "-2", "8") in stats)
        val teams = PhoneStart.views(page).filterIsInstance<TabLayout>().first()
        assertEquals(listOf("Canucks", "Kraken"), (0 until teams.tabCount).map { teams.getTabAt(it)!!.text.toString() })
        teams.getTabAt(0)!!.select()
        phone.await("the away roster") { PhoneStart.shownText(page, "E. Pettersson") != null && PhoneStart.shownText(page, "J. McCann") == null }
    }
}
