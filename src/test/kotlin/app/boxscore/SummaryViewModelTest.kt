/*
 * Drives SummaryViewModel with every real collaborator built over one Retrofit client on a
 * DataServer over src/test/resources/gamecenter. One GameRepository feeds both the play-section
 * builder and the summary use case. The load helper sends PlayerStatsAction.Load and polls until
 * the state leaves Idle. The tests check the order of the modules for a finished game with
 * overtime, the scorer's player id on the goal, and the error state for an unknown game.
 */
package app.boxscore

import android.app.Application
import android.os.Looper
import app.boxscore.viewmodel.SummaryViewModel
import app.game.GameContentRepository
import app.game.GameRepository
import app.gamecenter.GetGameSummaryUseCase
import app.gamecenter.GetGameRecapUseCase
import app.gamecenter.ScoreFormatter
import app.gamecenter.api.GameCenterApi
import app.gamecenter.seldeza.SeldeZaBuilder
import app.goals.model.GameModule
import app.goals.model.LoadState
import app.goals.model.PlayerStatsAction
import app.stories.api.StoriesApi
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
import testing.AppServer
import thumbnail.ThumbnailUrlFetcher
import thumbnail.data.ThumbnailRepository
import java.io.File

/** A finished game's summary page: box score, goals by period, team stats and shots, then game info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SummaryViewModelTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())
    private val retrofit = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * The same repository instance is given to SeldeZaBuilder and GetGameSummaryUseCase below.
     */
    private val games = GameRepository(retrofit.create(GameCenterApi::class.java))
    private val viewModel = SummaryViewModel(
        SeldeZaBuilder(games),
        GetGameSummaryUseCase(games),
        GetGameRecapUseCase(GameContentRepository(retrofit.create(StoriesApi::class.java))),
        ThumbnailUrlFetcher(ThumbnailRepository()),
        ScoreFormatter(),
    )

    /**
     * The id is an Int here, unlike the Long used by the other game loaders. For example,
     * 2024020720 is still below the Int maximum of 2147483647.
     */
    private fun load(gameId: Int): LoadState {
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { viewModel.intents.emit(PlayerStatsAction.Load(gameId)) }
        // Polls up to 200 rounds of 25 ms, idling the main looper each round. It returns the first
        // state that is not Idle.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.state.value.takeIf { it !is LoadState.Idle }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no summary state")
    }

    @Test
    fun showsTheFinishedGamesSummary() {
        val modules = (load(2024020720) as LoadState.Loaded).modules
        // Box score: three periods, the single overtime and the final, away value first.
        val boxScore = (modules[0] as GameModule.BoxScoreModule).boxScoreTableModel
        // Five columns: three periods, the overtime and the final. For example, periods 1-0, 0-1
        // and 1-1 make 2-2, and the overtime 1-0 gives the final 3-2.
        assertEquals(listOf("1" to "0", "0" to "1", "1" to "1", "1" to "0", "3" to "2"), boxScore.content.values.toList())
        val goals = modules[1] as GameModule.ScoringGoalsByPeriod
        // There is exactly one scoring goal, scored by "Sniper".
        assertEquals("Sniper", goals.goals.single().lastName)
        // Team stats in their fixed order (shots before hits), home value on the left.
        val stats = (modules[2] as GameModule.TeamComparison).teamComparison.categories
        // The team comparison holds exactly two categories.
        assertEquals(2, stats.size)
        // Shots on goal: the two periods and their total.
        assertEquals(3, (modules[3] as GameModule.TeamComparison).teamComparison.categories.size)
        assertTrue(modules[4] is GameModule.Advertisement)
        // Game info is taken from the last position rather than a fixed index, so modules added
        // after the advertisement don't break this check.
        assertEquals(2024020720L, (modules.last() as GameModule.GameInfo).landing.id)
    }

    @Test
    fun aGoalsPlayerIsItsScorer() {
        val modules = (load(2024020720) as LoadState.Loaded).modules
        // The goal's player id is 71, the scorer's.
        assertEquals(71L, (modules[1] as GameModule.ScoringGoalsByPeriod).goals.single().goalPlayerUiModel.playerId)
    }

    @Test
    fun aGameTheServerDoesNotHaveShowsTheErrorState() {
        assertTrue(load(2024029999) is LoadState.Error)
    }
}
