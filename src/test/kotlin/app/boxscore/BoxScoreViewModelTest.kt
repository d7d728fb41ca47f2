/*
 * Drives BoxScoreViewModel through a Retrofit GameCenterApi that points at a DataServer over
 * src/test/resources/gamecenter, held by the AppServer rule. The load helper sends a Load event
 * and polls the state until it leaves Initial. The first test then checks the loaded modules in
 * order: table, shots by period, roster, advertisement and game reports. The second test checks
 * that an unknown game id yields the error state.
 */
package app.boxscore

import android.app.Application
import android.os.Looper
import app.boxscore.viewmodel.BoxScoreViewModel
import app.game.GameRepository
import app.gamecenter.GameCenterModulesBuilder
import app.gamecenter.GetBoxScoreModuleUseCase
import app.gamecenter.GetGameCenterUseCase
import app.gamecenter.GetGameReportUseCase
import app.gamecenter.api.GameCenterApi
import app.gamestate2.GameState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.DataServer
import java.io.File
import testing.AppServer

/** A game's box score page: the server's box score becomes the page's modules, a missing game its error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxScoreViewModelTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())
    private val api = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(GameCenterApi::class.java)
    /**
     * Both use cases and the modules builder are created once per test instance, with one
     * GameRepository over the api.
     */
    private val viewModel = BoxScoreViewModel(
        GetGameCenterUseCase(GameRepository(api)),
        GameCenterModulesBuilder(GetGameReportUseCase(), GetBoxScoreModuleUseCase()),
    )

    private fun load(gameId: Long): BoxScoreState {
        // This runs work already queued on Robolectric's paused main looper before the event is
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { viewModel.events.emit(BoxScoreEvent.Load(gameId)) }
        // Polls up to 200 rounds of 25 ms, about 5 seconds. Each round idles the main looper,
        // because queued main-thread work runs only when idled. The first state that is not
        // Initial is returned, whether Loaded or Error.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.state.value.takeIf { it !is BoxScoreState.Initial }?.let { return it }
            Thread.sleep(25)
        }
        // This is reached only when the state stayed Initial for every round.
        throw AssertionError("no box score state")
    }

    @Test
    fun showsTheGamesBoxScore() {
        // The cast fails the test if the first state after Initial is Error.
        val state = load(2024020701) as BoxScoreState.Loaded
        assertEquals(GameState.OFFICIAL, state.gameState)

        val table = (state.boxScoreModules[0] as ContentModule.BoxScore).boxScoreTableModel
        // Goals per period, then the final score; the team rows carry their shots on goal.
        assertEquals(listOf("1" to "2", "1" to "1", "1" to "1", "3" to "4"), table.content.values.toList())
        assertEquals("Third Club" to "25", table.awayTeam.team to table.awayTeam.sog)
        assertTrue(state.boxScoreModules[1] is ContentModule.ShotByPeriod)
        // The away side has exactly one forward row; single() fails on zero or several.
        val roster = (state.boxScoreModules[2] as ContentModule.RosterTable).rosterTableModel
        assertEquals("A. Forward", roster.away.forwardStats.single().playerName)
        assertTrue(state.boxScoreModules[3] is ContentModule.Advertisement)
        // Module 4 must hold exactly ten game reports.
        assertEquals(10, (state.boxScoreModules[4] as ContentModule.GameReport).gameReports.size)
    }

    @Test
    fun aGameTheServerDoesNotHaveShowsTheErrorState() {
        // The resources hold no data for this id, so the fetch fails and the view model settles on
        // Error.
        assertTrue(load(2024029999) is BoxScoreState.Error)
    }
}
