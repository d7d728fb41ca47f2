package tv

import androidx.viewpager.widget.ViewPager
import com.obdezo.tv.R
import com.obdezo.tv.standings.pager.StandingsPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import tv.TvStart.texts
import tv.TvStart.waitUntil

/**
 * Standings, from the TV app's start and its side menu: the division table lists the league's
 * standings by division (the stand-in server's regular-season standings), ranked within each.
 */
class StandingsTest : TvTest() {
    @Test
    fun showsTheDivisionTable() {
        val main = TvStart.mainScreen()
        TvMenu.open(main, "Standings")
        waitUntil("the Standings page") { TvStart.page(main) is StandingsPagerFragment }
        val pager = main.findViewById<ViewPager>(R.id.tv_standings_pager)
        waitUntil("the division table") { texts(pager).contains("Pacific") }
        val lines = texts(pager)
        assertEquals(0, pager.currentItem)
        assertTrue(lines.toString(), lines.containsAll(listOf("Atlantic",
            "1. Maple Leafs 46 GP 28 W 15 L 3 OT 59 PTS", "2. Canadiens 46 GP 22 W 19 L 5 OT 49 PTS",
            "Pacific", "1. Oilers 46 GP 29 W 14 L 3 OT 61 PTS")))
        assertTrue(lines.indexOf("Atlantic") < lines.indexOf("1. Maple Leafs 46 GP 28 W 15 L 3 OT 59 PTS"))
    }
}
