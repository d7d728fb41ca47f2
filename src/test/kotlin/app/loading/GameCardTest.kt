/*
 * Renders gameCard for a fixed live game inside a LazyColumn in a bare ComponentActivity, through
 * showRoutes with a card route and a game center route. start registers the AnalyticsViewModel in
 * Koin and builds the activity, and stop tears Koin down. Each test reads the shown texts once a
 * marker text appears. It then either clicks the Game Center tag to check the route that opens or
 * reads the card's content description.
 */
package app.loading

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.analytics2.AnalyticsLogger
import app.domain.SystemWideInfo
import app.domain.LeagueTeam
import app.ixvenix.SeriesStatusModels
import app.ixvenix.plainString
import app.toggle.StatePresenter
import app.util.AnalyticsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import providers.SettingsConfigurationProvider
import testing.showRoutes
import testing.shownTextsOnceLoaded

/**
 * A live game's score card shows its period pill, clock, power play, teams, scores and goal chip;
 * its Game Center chip opens the game's route. With hidden scores on, the card shows a plain live
 * pill and neither scores nor goal chips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameCardTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Built afresh in start and shared by showCard and every shownTextsOnceLoaded call of the same
     * test.
     */
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        // The only binding is an AnalyticsViewModel whose settings provider reports isEnabled as
        // false.
        startKoin {
            modules(module {
                viewModel {
                    AnalyticsViewModel(AnalyticsLogger(StatePresenter(), object : SettingsConfigurationProvider {
                        override fun isEnabled() = false
                    }))
                }
            })
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /**
     * Without stopKoin, the next test's startKoin would throw because a Koin context is already
     * running.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Only the team, name and score vary: every team shows "SOG: 20" and leaves the remaining
     * arguments null or false.
     */
    private fun team(team: LeagueTeam, name: String, score: Int) =
        TeamScoreState(team, name, score, "SOG: 20".plainString(), null, null, false, null)

    /**
     * The game is in the second period with a running regular clock and a power play, away 2 and
     * home 1. It has one goal highlight at 05:10 of the second and one Game Center action whose
     * gameId equals the game's id.
     */
    private val liveGame = GameScoreState(
        id = 2024020001,
        gameType = 2,
        gameStateInfo = GameClock.GameStateInfo(
            pp = "PP 1:23".plainString(),
            time = "12:34".plainString(),
            period = "2ND".plainString(),
            clockState = GameClock.GameStateInfo.ClockState.Regular,
            isRunning = true,
        ),
        awayTeamScoreState = team(LeagueTeam.TORONTO_MAPLE_LEAFS, "Maple Leafs", 2),
        homeTeamScoreState = team(LeagueTeam.MONTREAL_CANADIENS, "Canadiens", 1),
        broadcastInfo = null,
        gameRecap = null,
        seriesStatus = null,
        individualHighlights = listOf(
            GameHighlight(
                "Jan Novak", null, "1", "0", "7", false, "6300000001", "", null, "05:10", false,
                "2ND".plainString(), null,
            ),
        ),
        actions = listOf(BottomSheetItem.GameCenter(isFuture = false, gameId = 2024020001)),
        gameState = app.gamestate2.GameState.LIVE,
    )

    /**
     * The gameCenter/{id} route shows "game" plus its id argument, so a test can see which id the
     * Game Center chip navigated with.
     */
    private fun showCard(hiddenScores: Boolean, game: GameScoreState = liveGame): NavHostController {
        val navController = activity.showRoutes {
            // As in a list of cards: the clock section fills the height it is given.
            composable("card") {
                // SystemWideInfo's first argument carries hiddenScores into the card.
                LazyColumn { item { gameCard(game, SystemWideInfo(hiddenScores, false, null), onOpenAudio = {}) } }
            }
            composable("gameCenter/{id}") { Text("game ${it.arguments?.getString("id")}") }
        }
        activity.runOnUiThread { navController.navigate("card") }
        composeRule.waitForIdle()
        return navController
    }

    @Test
    fun aLiveCardShowsItsClockScoresAndGoalAndOpensTheGame() {
        val navController = showCard(hiddenScores = false)
        // Waiting for the clock text makes sure the card has composed before its texts are
        // checked.
        val texts = shownTextsOnceLoaded(activity) { "12:34" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("2ND", "12:34", "PP 1:23", "Maple Leafs", "Canadiens", "2", "1")))
        // The goal chip's text is split into separate texts, the scorer with number and the time
        // with period, each keeping its surrounding spaces.
        assertTrue(texts.toString(), "Jan Novak (7) " in texts && " (05:10 · 2ND)" in texts)

        composeRule.onNodeWithTag("Game Center").performClick()
        composeRule.waitForIdle()
        // currentDestination keeps the route pattern, not the filled-in id, so the id is checked
        // through the shown text below.
        assertEquals("gameCenter/{id}", navController.currentDestination?.route)
        assertTrue("game 2024020001" in shownTextsOnceLoaded(activity) { "game 2024020001" in it })
    }

    @Test
    fun hiddenScoresShowALivePillWithoutScoresOrGoals() {
        showCard(hiddenScores = true)
        val texts = shownTextsOnceLoaded(activity) { "Canadiens" in it }
        // Uppercasing the texts accepts the pill in any letter case.
        assertTrue(texts.toString(), "LIVE" in texts.map { it.uppercase() })
        // "2" is the away score, so its absence, together with that of the clock and any goal
        // text, shows that none of them rendered.
        assertTrue(texts.toString(), "12:34" !in texts && "2" !in texts && texts.none { it.startsWith("Jan Novak") })
    }

    @Test
    fun hiddenScoresLeaveAFinishedGamesScoresOutOfItsDescription() {
        val series = SeriesStatusModels.SeriesStatus("Round 1".plainString(), "TOR leads 3-1".plainString(), null, 4, "Toronto leads 3-1".plainString(), "Round 1,".plainString())
        // The copy turns the game into a finished one, with a GameOver clock reading FINAL, the
        // FINAL state and a series status.
        showCard(hiddenScores = true, game = liveGame.copy(gameStateInfo = GameClock.GameOver("FINAL".plainString()), gameState = app.gamestate2.GameState.FINAL, seriesStatus = series))
        shownTextsOnceLoaded(activity) { "Canadiens" in it }
        // The unmerged tree gives the GameCard node's own description rather than one merged from
        // its children, and the property's value is a list of strings.
        val description = composeRule.onNodeWithTag("GameCard", useUnmergedTree = true).fetchSemanticsNode().config[SemanticsProperties.ContentDescription]
        // The series prefix comes first, then Final and the two team names, with only spaces where
        // the scores would sit.
        assertEquals(listOf("Round 1,Final, Maple Leafs , Canadiens  "), description)
    }
}
