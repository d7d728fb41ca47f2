/*
 * Builds a callback that maps the current tab index to an action and dispatches it. The index is
 * read on each call, not when the lambda is built.
 */
package app.stats3

import androidx.compose.runtime.MutableIntState
import app.stats.state.ScreenViewModel
import ui.state.StatsAction

fun TabIndexEventLambda(
    tabIndex: MutableIntState,
    viewModel: ScreenViewModel,
): () -> Unit? = {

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
                // Indices outside 0 to 2 produce no action, so nothing is dispatched.
                null
            }
        }
    event?.let { viewModel.dispatch(it) }
}
