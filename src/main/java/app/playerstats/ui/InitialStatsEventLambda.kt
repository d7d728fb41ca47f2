/*
 * Callable that sends StatsAction.LoadingState to the view model when invoked; its coroutine scope
 * argument is not used.
 */
package app.playerstats.ui

import kotlinx.coroutines.CoroutineScope
import ui.state.StatsAction
import app.stats.state.ScreenViewModel

internal class InitialStatsEventLambda(private val viewModel: ScreenViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.onAction(StatsAction.LoadingState)
}
