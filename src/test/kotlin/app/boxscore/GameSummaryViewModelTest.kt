/*
 * Drives GameSummaryViewModel through one Retrofit client over a DataServer on
 * src/test/resources/gamecenter. That client builds both the game-center and the stories API. The
 * load helper sends DetailAction.Load and polls the state until it leaves Loading. The first test
 * checks the order of the pre-game sections: players to watch, goalie comparison, advertisement,
 * roster table, game info. The second test checks that an unknown game id ends in
 * ModuleState.Error.
 */
package app.boxscore

import android.app.Application
import android.os.Looper
import app.boxscore.viewmodel.GameSummaryViewModel
import app.content2.ContentItem
import app.content2.DetailAction
import app.content2.ModuleState
import app.game.GameContentRepository
import app.game.GameRepository
import app.gamecenter.GetGameSummaryUseCase
import app.gamecenter.GameRecapFetcher
import app.gamecenter.GetGamePreviewUseCase
import app.gamecenter.api.GameCenterApi
import app.stories.api.StoriesApi
import gamecenter.summary.LeaderCategory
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

/** A game's pre-game page: the server's matchup becomes the page's sections, a missing game its error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameSummaryViewModelTest {
    @get:Rule
    val appServer = AppServer(DataServer(File("src/test/resources/gamecenter")).start())
    private val retrofit = Retrofit.Builder().baseUrl(appServer.server.baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * One GameContentRepository is shared by the preview use case and the recap fetcher.
     */
    private val content = GameContentRepository(retrofit.create(StoriesApi::class.java))
    private val viewModel = GameSummaryViewModel(
        GetGameSummaryUseCase(GameRepository(retrofit.create(GameCenterApi::class.java))),
        GetGamePreviewUseCase(content),
        GameRecapFetcher(content),
    )

    private fun load(gameId: Long): ModuleState {
        // This drains main-looper work queued before the intent is emitted.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { viewModel.intents.emit(DetailAction.Load(gameId)) }
        // Polls up to 200 rounds of 25 ms, idling the main looper each time. The first state that
        // is not Loading is returned.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.state.value.takeIf { it !is ModuleState.Loading }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no summary state")
    }

    @Test
    fun showsTheGamesPreGameSections() {
        // The cast fails the test if the state is Error rather than Loaded.
        val modules = (load(2024020710) as ModuleState.Loaded).modules
        // No preview story on the content server: the page starts with the players to watch.
        val players = modules[0] as ContentItem.PlayersToWatch
        // There is exactly one last-five leader entry, and its category is goals.
        assertEquals(LeaderCategory.GOALS, players.teamLeadersL5.single().category)
        assertEquals("Scorer", players.teamLeadersL5.single().awayLeader.lastName)
        // The home side of the goalie comparison must hold exactly one goalie.
        assertEquals("Goalie", (modules[1] as ContentItem.GoalieComparison).goalieComparison.homeTeam.single().lastName)
        assertTrue(modules[2] is ContentItem.Advertisement)
        assertTrue(modules[3] is ContentItem.RosterTable)
        // Game info sits at index 4 and carries the requested id as a Long.
        assertEquals(2024020710L, (modules[4] as ContentItem.GameInfo).landing.id)
    }

    @Test
    fun aGameTheServerDoesNotHaveShowsTheErrorState() {
        // No data exists for this id on the server, so the load ends in Error instead of timing
        // out.
        assertTrue(load(2024029999) is ModuleState.Error)
    }
}
