package gamescores

import app.api.CastApi
import app.gamestate2.Broadcast
import app.gamestate2.BroadcastMarket
import app.gamestate2.GameOutcome
import app.gamestate2.GameState
import app.gamestate2.Goal
import app.gamestate2.Period
import app.gamestate2.RegionalNetworkType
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

/** The Scores tab's data: a day's games come from the server and are mapped into the app's game models. */
class RemoteRepositoryTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/scores")).start())
    private val repository = RemoteRepository(
        Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CastApi::class.java)
    )

    @Test
    fun readsTheGamesOfTheDay() = runBlocking {
        val day = repository.getGameScores("2025-01-14")
        assertEquals("2025-01-15", day.nextDate)
        assertEquals(listOf(2, 0), day.gameWeek.map { it.numberOfGames })

        val live = day.games[0]
        assertEquals(GameState.LIVE, live.gameState)
        assertEquals("AWY", live.awayTeam.abbrev)
        // The unknown national network is dropped; a regional one is kept under its own name.
        assertEquals(listOf(Broadcast.TNT, RegionalNetworkType("MSG")), live.tvBroadcasts!!.map { it.network })
        assertEquals(BroadcastMarket.HOME, live.tvBroadcasts!![1].broadcastMarket)
        assertEquals(Period.Regular(3, 2), live.period)
        assertEquals(300, live.clock!!.secondsRemaining)
        assertEquals(Goal.GoalModifier.EMPTY_NET, live.goals!!.single().goalModifier)

        val finished = day.games[1]
        assertEquals(GameState.OFFICIAL, finished.gameState)
        // Period 4 of a regular-season game is the overtime, as the outcome says.
        assertEquals(Period.Overtime(4), finished.period)
        assertEquals(GameOutcome.Overtime(1), finished.gameOutcome)
    }

    @Test
    fun aDayTheServerDoesNotHaveFails() {
        assertThrows(HttpException::class.java) { runBlocking { repository.getGameScores("1999-01-01") } }
    }
}
