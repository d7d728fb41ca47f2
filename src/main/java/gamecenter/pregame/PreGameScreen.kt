/*
 * Renders the pregame game summary. The view model's module state selects a loading indicator, an
 * error view with retry, or a scrolling list of content modules above a fixed banner ad. User
 * actions go back as intents emitted on the view model's scope. The view model's effects flow is
 * collected and each effect becomes a navigation call on the host controller. A lifecycle observer
 * built from the view model and game id stays registered while the screen is composed.
 */
package gamecenter.pregame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import analytics.events.BasicScreen
import analytics.events.TextParam.GameIdParam
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdSize
import app.boxscore.viewmodel.GameSummaryViewModel
import app.content2.ContentItem
import app.content2.DetailAction
import app.content2.ModuleState
import app.gamecenter.last10.showLast10
import app.gameinfo.GameInfo
import app.gamestate2.GameState
import app.loading.AdBanner.AdBannerContent
import app.loading.AdBanner
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.navigation3.BrowserRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.roster.PlayerLists
import app.roster.TeamRosterTabs
import app.util.showScreen
import app.ixvenix.emit
import app.ixvenix.collectAsEffect
import app.theme.AppTheme
import app.ui.goaliecomparison.GoalieComparison
import app.ui.goaliecomparison.showTeamLeaders
import app.ui.goaliecomparison.TeamSeasonStatSection
import com.obdezo.gc1112.free.R
import gamecenter.seasonSeries
import gamepreview.GamePreviewSection
import news.ui.showRelatedSection
import org.koin.androidx.compose.koinViewModel

/**
 * Screen entry point. The view model and controller default to the Koin-provided instance and the
 * controller from the composition local, so callers normally pass only the game id.
 */
@Composable
fun GameSummaryScreen(
    gameId: Long,
    viewModel: GameSummaryViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current,
) {
    // All content runs inside showScreen with a screen descriptor carrying the game id as a
    // parameter, so the id is attached to whatever that wrapper reports.
    showScreen(
        BasicScreen("acme gamecenter pregame summary", listOf(GameIdParam(gameId)))
    ) {
        // Collecting with lifecycle awareness stops collection while the lifecycle is below its
        // active state, so the UI does not update in the background.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current

        // The effect is keyed on the lifecycle owner. If the owner changes, onDispose first
        // removes the old observer and then a new one is added, so only one observer is ever
        // registered and none outlives the composition.
        DisposableEffect(lifecycleOwner) {
            val observer = ResumeActionObserver(viewModel, gameId)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        DisposableEffect(Unit) {
            // Nothing to release when the screen leaves composition.
            onDispose { }
        }

        // Every effect the view model emits is passed directly to navigateTo, so navigation
        // requested from intents happens here rather than in the content composables.
        viewModel.effectsFlow.collectAsEffect { effect ->
            navHostController.navigateTo(effect)
        }

        // The state is copied into a local val so the smart cast to Loaded works. Retry re-emits a
        // Load intent for the same game id. Any state not listed draws nothing.
        when (val currentState = state) {
            is ModuleState.Loaded -> PreGameContent(
                state = currentState,
                onAction = { viewModel.intents.emit(it, viewModel.viewModelScope) },
                navHostController = navHostController
            )
            is ModuleState.Error -> ErrorWithRetry(
                modifier = Modifier.fillMaxSize(),
                onTryAgain = { viewModel.intents.emit(DetailAction.Load(gameId), viewModel.viewModelScope) }
            )
            is ModuleState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())
            else -> Unit
        }
    }
}

/**
 * Stateless apart from tab and scroll state. Actions go to onAction and browser navigation goes to
 * the passed controller.
 */
@Composable
fun PreGameContent(
    state: ModuleState.Loaded,
    onAction: (DetailAction) -> Unit,
    navHostController: NavHostController
) {
    val colors = AppTheme.colors

    Column(
        modifier = Modifier
            .background(colors.surfaceSecondary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single tab index is shared by every roster module in the list. It survives
        // recomposition but resets to the first tab when this content leaves composition.
        var tabIndex by remember { mutableStateOf(0) }
        // Both scroll states are created once here and passed to every roster module, so repeated
        // roster tables would share a scroll position.
        val scrollState = rememberScrollState()
        val goalieScrollState = rememberScrollState()

        // weight(1f) gives the list all the height left after the banner below is measured, which
        // keeps the banner on screen.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Modules are laid out in the order the state lists them, and each one is preceded by
            // its own 16dp spacer item. A module that matches no branch below leaves only its
            // spacer.
            state.modules.forEach { module ->
                // Fixed item placed before every module
                item { Spacer(modifier = Modifier.height(16.dp)) }
                when (module) {
                    is ContentItem.Last10Games -> item {
                        showLast10(module.last10Record, module.homeTeam, module.awayTeam)
                    }

                    is ContentItem.GameSeries -> item {
                        seasonSeries(module.games)
                    }
                    is ContentItem.RosterTable -> {
                        // Selecting a tab writes tabIndex. The list-building lambda reads that
                        // value, so the list is rebuilt and PlayerLists below receives the new
                        // index.
                        item {
                            TeamRosterTabs(
                                rosterTeamsModel = module.rosterTableModel,
                                onSelected = { tabIndex = it }
                            )
                        }
                        // Called directly in the list-building scope rather than inside item. The
                        // game state is fixed to PREGAME. A player click opens a browser route
                        // built by appending the player id, instead of going through onAction.
                        PlayerLists(
                            gameStateResponse = GameState.PREGAME,
                            index = tabIndex,
                            rosterTeams = module.rosterTableModel,
                            scrollState = scrollState,
                            scrollStateGoalie = goalieScrollState,
                            onPlayerClicked = { playerId ->
                                navHostController.navigateTo(BrowserRoute("https://www.acme.example/player/" + playerId))
                            }
                        )
                    }
                    is ContentItem.PlayersToWatch -> item {
                        // Mugshot clicks go through onAction as NavigateToPlayerDetail. The view
                        // model handles them and answers through its effects flow, unlike roster
                        // clicks, which navigate directly.
                        showTeamLeaders(
                            teamComparison = module.teamComparison,
                            teamLeadersL5List = module.teamLeadersL5,
                            onMugshotClicked = { onAction(DetailAction.NavigateToPlayerDetail(it)) }
                        )
                    }
                    is ContentItem.GameInfo -> item {
                        GameInfo(module.landing)
                    }
                    is ContentItem.GamePreview -> item {
                        GamePreviewSection(module.dtContentResponse)
                    }
                    is ContentItem.RelatedArticles -> item {
                        showRelatedSection(module.dtContent)
                    }
                    is ContentItem.GoalieComparison -> item {
                        GoalieComparison(
                            teamComparison = module.teamComparison,
                            goalieComparison = module.goalieComparison,
                            onMugshotClicked = { onAction(DetailAction.NavigateToPlayerDetail(it)) }
                        )
                    }
                    is ContentItem.TeamSeasonStats -> item {
                        TeamSeasonStatSection(
                            module.teamComparison,
                            module.homeTeam,
                            module.awayTeam,
                        )
                    }
                    is ContentItem.Advertisement -> item {
                        // Inline ads take a label resource plus the ad unit and position carried
                        // by the module, so each advertisement module can target its own slot.
                        AdBanner(
                            R.string.gamecenter_advertisement_label,
                            module.adUnit,
                            module.position
                        )
                    }
                }
            }
        }

        // The banner sits outside the LazyColumn, so it remains visible regardless of scroll
        // position.
        AdBannerContent(
            adSize = AdSize.BANNER,
            adUnitId = "/AD_NETWORK_CODE/example_app_free/gamesummary",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth()
                .background(colors.surfacePrimary)
        )
    }
}
