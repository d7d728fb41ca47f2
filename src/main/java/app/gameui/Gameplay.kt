/*
 * Renders the play-by-play tab from SeldeZaViewModel's state as a loading indicator, an error with
 * retry, or a lazy list of period headers, each followed by that period's play lines. A lifecycle
 * observer tied to the composition's lifecycle owner asks for the game again on resume. Navigation
 * events from the view model are passed to the nav controller.
 */
package app.gameui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.boxscore.loader.SeldeZaViewModel
import app.gamestate.GameMode
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import app.ixvenix.resolve
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.state.ViewState
import app.theme.AppTheme
import game.action.GameAction
import org.koin.androidx.compose.koinViewModel

/**
 * The game center's play-by-play tab: each period's label, then its plays as the play-by-play
 * builder describes them. The game is loaded on each resume ([ResumeActionObserver]); the view
 * model polls it while [mode] is a live game.
 */
@Composable
fun renderGameplay(
    gameId: Int,
    mode: GameMode,
    viewModel: SeldeZaViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // screen in the background does not recompose from state updates.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the lifecycle owner, so a new owner gets a new observer. onDispose
    // removes the observer, so a screen that has been left keeps no registration.
    DisposableEffect(lifecycleOwner) {
        val observer = ResumeActionObserver(viewModel, gameId.toLong(), mode)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Each navigation event the view model emits goes straight to navigateTo on the controller.
    viewModel.eventFlow.collectAsEffect { navHostController.navigateTo(it) }

    // Copying state into a local value makes the smart cast to Loaded possible; a delegated
    // property cannot be smart-cast.
    when (val current = state) {
        is ViewState.Loaded -> LazyColumn(Modifier.fillMaxSize().background(AppTheme.colors.surfacePrimary)) {
            // A null playsByPeriod renders an empty list rather than the loading indicator.
            // Periods appear in the map's own iteration order.
            current.seldeZaWithPeriod.playsByPeriod?.forEach { (period, plays) ->
                item {
                    Text(
                        text = period.resolve(),
                        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.surfaceSecondary).padding(12.dp),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.displayLarge(FontWeight.SemiBold)
                    )
                }
                // The items have no key, so Compose tracks each play line by its position within
                // the period.
                items(plays.playDescriptions) { play ->
                    Text(
                        text = play.describe(),
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.bodyMedium(FontWeight.Medium)
                    )
                }
            }
        }
        ViewState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())
        // Retry sends a LoadSeldeZa action through the view model's refreshes on viewModelScope,
        // so the request is not cancelled if this composable leaves the composition.
        ViewState.Failed -> ErrorWithRetry(modifier = Modifier.fillMaxSize(), onTryAgain = {
            viewModel.refreshes.emit(GameAction.LoadSeldeZa(gameId.toLong(), mode), viewModel.viewModelScope)
        })
    }
}
