/*
 * Dispatches the action for the current tab index once: 0 gives LoadingState, 1 gives EmptyState,
 * 2 gives RefreshState, and any other value gives nothing. It uses the same mapping as
 * TabIndexEventLambda but is written as a suspend CoroutineScope extension.
 */
package app.stats3

import androidx.compose.runtime.MutableIntState
import app.stats.state.ScreenViewModel
import kotlinx.coroutines.CoroutineScope
import ui.state.StatsAction

suspend fun CoroutineScope.TabIndexEventSender(
    tabIndex: MutableIntState,
    viewModel: ScreenViewModel,
) {
    val event =
        when (tabIndex.value) {
            0 -> {
                StatsAction.LoadingState
            }

            1 -> {
                StatsAction.EmptyState
            }

            2 -> {
                StatsAction.RefreshState
            }

            else -> {
                // A null result skips the dispatch below.
                null
            }
        }
    event?.let { viewModel.dispatch(it) }
}
