/*
 * Shows a game summary screen and records a screen view tagged with the game id. While composed,
 * it collects the view model's load state and navigation events, and it keeps a lifecycle observer
 * for the game registered. A loaded state is drawn by SummaryContent as one list entry per module,
 * an error offers a retry that emits a Load action for the same game, and the idle state shows a
 * progress indicator. Actions from the content go into the view model's intents, emitted in the
 * view model's own scope.
 */
package app.ui.goaliecomparison

import analytics.events.BasicScreen
import analytics.events.TextParam
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import boxscore.drawBoxScoreTable
import com.google.android.gms.ads.AdSize
import com.obdezo.gc1112.free.R
import androidx.lifecycle.viewModelScope
import app.goals.model.PlayerStatsAction
import app.ixvenix.emit
import app.loading.AdBanner
import app.loading.AdBanner.AdBannerContent
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.gameinfo.GameInfo
import gamepreview.GamePreviewSection
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import org.koin.androidx.compose.koinViewModel
import app.penalties.penaltiesContent
import gamecenter.seasonSeries
import app.goals.model.GameModule
import app.goals.model.LoadState
import app.gamesummary.TeamComparison
import app.theme.LocalAppColors
import app.ui.spacer.threeStars
import app.util.showScreen
import app.ixvenix.collectAsEffect
import app.ixvenix.resolve
import app.boxscore.viewmodel.SummaryViewModel

/**
 * Entry point for the screen; gameId has no default, so callers must always pass it, while the
 * view model and nav controller default to Koin and the composition local.
 */
@Composable
internal fun SummaryScreen(viewModel: SummaryViewModel = koinViewModel(), navHostController: NavHostController = LocalNavHostController.current, gameId: Int) {
  showScreen(
      BasicScreen(
          "example gamecenter summary",
          listOf(TextParam.GameIdParam(gameId.toLong())))) {
        // Occupy the whole screen
        Box(
            modifier =
                Modifier.background(LocalAppColors.current.surfaceSecondary).fillMaxSize()) {
              // Lifecycle-aware collection stops reading the flow while the owner is below the
              // started state, so the screen does not recompose in the background.
              val loadState: LoadState by viewModel.state.collectAsStateWithLifecycle()
              // Each navigation event the view model sends is handed straight to the nav
              // controller.
              viewModel.navigationEventsFlow.collectAsEffect { navHostController.navigateTo(it) }

              // Attach a lifecycle observer for this game while the screen is composed.
              val lifecycleOwner = LocalLifecycleOwner.current
              // Keyed on the owner, so a new owner causes the old observer to be removed before a
              // fresh one is added, and observers never pile up.
              DisposableEffect(lifecycleOwner) {
                val observer = ResumeActionObserver(viewModel, gameId)
                lifecycleOwner.lifecycle.addObserver(observer)

                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
              }

              // Copying the delegated value into a local lets the branches smart cast it; any
              // other state falls to the empty branch and shows nothing on the background.
              when (val currentState = loadState) {
                is LoadState.Loaded -> {
                  // Content actions are emitted in viewModelScope, so they are not tied to this
                  // composition.
                  SummaryContent(navHostController, currentState) { viewModel.intents.emit(it, viewModel.viewModelScope) }
                }

                is LoadState.Error ->
                    ErrorWithRetry(
                        modifier = Modifier.fillMaxSize(),
                        onTryAgain = {
                          viewModel.intents.emit(PlayerStatsAction.Load(gameId), viewModel.viewModelScope)
                        })

                LoadState.Idle ->
                    ProgressIndicator(modifier = Modifier.fillMaxSize())

                else -> {}
              }
            }
      }
}

/**
 * Lays out the loaded modules in list order, with a fixed banner below them.
 */
@Composable
fun SummaryContent(
    navHostController: NavHostController,
    currentState: LoadState.Loaded,
    onAction: (PlayerStatsAction) -> Unit
) {
  Column(
      modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
  ) {
    // Weight gives the list whatever height is left after the banner is measured.
    LazyColumn(modifier = Modifier.weight(1f)) {
      for (module in currentState.modules) {
        // Each module becomes one lazy item that begins with a 10dp spacer, so three modules give
        // three items plus the trailing one.
        item {
          Spacer(
              Modifier.background(LocalAppColors.current.surfaceSecondary)
                  .height(10.dp))
          // Module types not matched here render only their spacer.
          when (module) {
            is GameModule.Advertisement ->
                AdBanner(
                    R.string.gamecenter_advertisement_label, module.addUnitId, module.adPos)
            is GameModule.ScoringGoalsByPeriod ->
                GameState(
                    navHostController,
                    module.title.resolve(),
                    module.goals,
                    currentState.landing.gameState.isOnGoingGame(),
                    onAction = { onAction.invoke(PlayerStatsAction.NavigateToPlayerDetail(it)) },
                )
            is GameModule.GameSeries -> seasonSeries(module.games)
            is GameModule.TeamComparison -> TeamComparison(module.teamComparison)
            is GameModule.PenaltySummary -> penaltiesContent(module.seldeZa, module.penalties)
            is GameModule.GameInfo -> GameInfo(module.landing)
            is GameModule.GameRecap -> GamePreviewSection(module.dtResponse)
            is GameModule.BoxScoreModule -> drawBoxScoreTable(module.boxScoreTableModel)
            is GameModule.ThreeStars ->
                threeStars(
                    module.threeStars, { onAction(PlayerStatsAction.NavigateToPlayerDetail(it)) }, currentState.landing)
            else -> {}
          }
        }
      }

      // One extra item after all modules adds trailing space at the end of the list.
      item { SpacerComposables.spacer(this) }
    }

    // Banner ad pinned below the list
    AdBannerContent(
        AdSize.BANNER, "/AD_NETWORK_CODE/example_app_free/gamesummary")
  }
}
