package app.game

import app.gamecenter.api.GameCenterApi
import app.gamestate2.Broadcast
import app.gamestate2.GameState
import app.gamestate2.Period
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import java.io.File
import testing.AppServer

/** A game's page: its header (teams, score, period, clock, broadcasts) comes from the game center service. */
class LoadGameLambdaTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())
    private val api = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create())
        .build().create(GameCenterApi::class.java)

    @Test
    fun readsTheScoreboardOfAPlayoffGameInOvertime() = runBlocking {
        val scoreboard = LoadGameLambda(api, 2024020700)()
        assertEquals("AWY", scoreboard.awayTeam.abbrev)
        assertEquals("Home Club", scoreboard.homeTeam.name)
        assertEquals(GameState.LIVE, scoreboard.gameState)
        // In the playoffs (game type 3) a fourth period is an overtime, not a shootout.
        assertEquals(Period.Overtime(4), scoreboard.period)
        assertEquals("12:34", scoreboard.clock!!.formattedTime)
        assertEquals(listOf(Broadcast.SN), scoreboard.tvBroadcasts.map { it.network })
    }

    @Test
    fun readsTheOvertimeOfARegularSeasonGame() = runBlocking {
        // In the regular season (game type 2) the fourth period is the overtime; the shootout is the fifth.
        assertEquals(Period.Overtime(4), LoadGameLambda(api, 2024020702)().period)
    }

    @Test
    fun aGameTheServerDoesNotKnowFails() {
        assertThrows(HttpException::class.java) { runBlocking { LoadGameLambda(api, 1)() } }
    }
}
