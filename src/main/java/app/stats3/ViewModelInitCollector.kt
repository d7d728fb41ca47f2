/*
 * A suspend extension that dispatches LoadingState to the view model once each time it is called
 * within a coroutine.
 */
package app.stats3

import app.stats.state.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import ui.state.StatsAction

suspend fun CoroutineScope.ViewModelInitCollector(viewModel: ScreenViewModel) {
    viewModel.dispatch(StatsAction.LoadingState)
}
