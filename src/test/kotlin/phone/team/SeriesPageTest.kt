package phone.team

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obdezo.gc1112.free.gameCenter.views.playoffsSeries.PlayoffsSeriesGameView
import com.obdezo.gc1112.free.nav.MainActivity
import com.obdezo.gc1112.free.playoffs.viewcontrollers.activity.PlayoffsSingleSeriesDetailActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import phone.start.PhoneStart
import phone.start.PhoneTest

/**
 * A playoff series' page from the Scores tab: the scoreboard config's one day (20 April 2024, on a
 * copy of the shared data) holds a playoff game (data/api/v1/schedule/04/20/2024.json) whose label
 * names its game and the series' state; tapping the label opens the series' own page
 * (PlayoffsSingleSeriesDetailActivity), which asks for the series (`playoffs` request template
 * with its round and code) and lists its games.
 */
class SeriesPageTest : PhoneTest() {

    companion object {
        @JvmStatic @BeforeClass fun up() = PhoneStart.startServer(documents = mapOf("scoreboardConfig.json" to { scoreboard: JsonObject ->
            scoreboard.add("ranges", JsonArray().apply { add(JsonObject().apply { addProperty("start", "20240420"); addProperty("end", "20240420") }) })
        }))
    }

    @Test
    fun aPlayoffGamesLabelOpensItsSeries() {
        PhoneStart().returning().use { phone ->
            val main = phone.launch { it is MainActivity } as MainActivity
            val bar = PhoneStart.views(main.window.decorView).filterIsInstance<BottomNavigationView>().first()
            bar.selectedItemId = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title.toString() == "Scores" }.itemId

            val label = phone.await("the playoff game's label") { phone.shownText("Game 1 • BOS leads 1-0") }
            label.performClick()
            val series = phone.until(PlayoffsSingleSeriesDetailActivity::class.java)
            assertEquals("A", series.intent.getStringExtra("seriesCode"))
            // The series' game row (data/api/v1/tournaments/playoffs@round=1&series=A.json): its number in the series.
            phone.await("the series' first game") {
                PhoneStart.views(series.window.decorView).filterIsInstance<PlayoffsSeriesGameView>().firstOrNull { it.isShown }?.let { PhoneStart.shownText(it, "1") }
            }
        }
    }
}
