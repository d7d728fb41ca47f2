/*
 * Builds the box score screen of a game center from the view model's state. renderBoxScore
 * collects BoxScoreState and registers a lifecycle observer that requests a load on every resume.
 * It then shows a spinner, an error view with retry, or renderGameCenter. renderGameCenter turns
 * the loaded content modules into one lazy list and puts a fixed banner below it. Roster modules
 * share one remembered tab index and two scroll states.
 */
package app.gamecenter2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.lifecycle.viewModelScope
import com.obdezo.gc1112.free.R
import app.boxscore.BoxScoreEvent
import app.ixvenix.emit
import app.boxscore.BoxScoreState
import app.boxscore.ContentModule
import boxscore.drawBoxScoreTable
import app.boxscore.viewmodel.BoxScoreViewModel
import app.gamesummary.TeamComparison
import app.loading.AdBanner
import app.loading.AdBanner.AdBannerContent
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.navigation4.LocalNavHostController
import app.reports.reportSection
import app.roster.PlayerLists
import app.roster.TeamRosterTabs
import analytics.events.BasicScreen
import analytics.events.TextParam.GameIdParam
import app.util.showScreen
import com.google.android.gms.ads.AdSize
import org.koin.androidx.compose.koinViewModel

/**
 * Takes only the loaded state, because the caller handles the initial and error states. The
 * navigation controller defaults to the one from the composition local.
 */
@Composable
fun renderGameCenter(
    state: BoxScoreState.Loaded,
    navHostController: NavHostController = LocalNavHostController.current
) {
    // Both scroll states are passed to the PlayerLists of every roster module, so roster modules
    // in one list share their scroll positions.
    val goalieScrollState = rememberScrollState()
    val scrollState = rememberScrollState()
    // Remembered across recompositions and shared by every roster module. TeamRosterTabs writes it
    // when a tab is picked, and PlayerLists reads it while the list content is built, so changing
    // tabs rebuilds the list.
    val tabIndex = remember { mutableIntStateOf(0) }

    Column {
        // Weight 1 gives the list all the height left after the banner, which keeps the banner
        // visible below it.
        LazyColumn(modifier = Modifier.weight(1f)) {
            state.apply {
                boxScoreModules.forEach { item ->
                    item { SpacerItems.smallSpacerItem(this) }
                    when (item) {
                        is ContentModule.BoxScore -> item {
                            drawBoxScoreTable(item.boxScoreTableModel)
                        }

                        is ContentModule.Advertisement -> item {
                            AdBanner(R.string.gamecenter_advertisement_label, item.adUnitId, item.adPos)
                        }

                        is ContentModule.GameReport -> item { reportSection(item.gameReports) }

                        is ContentModule.RosterTable -> {
                            val model = item.rosterTableModel
                            item {
                                model.apply {
                                    TeamRosterTabs(model) {
                                        tabIndex.value = it
                                    }
                                }
                            }
                            // Called directly in the list builder rather than inside item, unlike
                            // the other modules. Player taps open that player's page.
                            model.apply {
                                PlayerLists(
                                    gameState,
                                    tabIndex.value,
                                    model,
                                    scrollState,
                                    goalieScrollState,
                                ) { id ->
                                    navHostController.PlayerLinkClick(id)
                                }
                            }
                        }

                        is ContentModule.ShotByPeriod ->
                            item { app.gamesummary.TeamComparison(item.comparison) }
                    }
                }
                // One large spacer closes the list after the last module.
                item { SpacerItems.largeSpacerItem(this) }
            }
        }

        AdBannerContent(
            AdSize.BANNER,
            "/AD_MANAGER_NETWORK_CODE/AD_UNIT_PATH/gamebox"
        )
    }
}

@Composable
fun renderBoxScore(
    selectedGameId: Long,
    viewModel: BoxScoreViewModel = koinViewModel(key = "BoxScoreTab"),
) {
    showScreen(BasicScreen("league gamecenter boxscore", listOf(GameIdParam(selectedGameId)))) {
        // Collection is lifecycle-aware, so state stops updating while the screen is below the
        // started state.
        val boxScoreState by viewModel.state.collectAsStateWithLifecycle()
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on the lifecycle owner. A new owner disposes the old observer and registers a
        // fresh one, so a stale owner's resumes no longer trigger loads.
        DisposableEffect(lifecycleOwner) {
            val lifecycleObserver = GameLifecycleObserver(viewModel, selectedGameId)
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }

        DisposableEffect(Unit) {
            // Nothing to release when the screen leaves composition.
            onDispose { }
        }

        boxScoreState.apply {
            when(this) {
                is BoxScoreState.Loaded -> renderGameCenter(this)

                is BoxScoreState.Error -> ErrorWithRetry(
                    modifier = Modifier.fillMaxSize(),
                    onTryAgain = {
                        viewModel.events.emit(BoxScoreEvent.Load(selectedGameId), viewModel.viewModelScope)
                    },
                )

                BoxScoreState.Initial -> ProgressIndicator(modifier = Modifier.fillMaxSize())
            }
        }
    }

}
