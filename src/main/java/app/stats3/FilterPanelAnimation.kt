/*
 * Shows the filter dialog inside an animated-visibility scope, tracked as the statsFilter screen.
 * Dismissing the dialog hides the panel, dispatches an action chosen by the current tab index, and
 * then moves index 2 back to 0.
 */
package app.stats3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.stats.state.ScreenViewModel
import analytics.events.StatsFilterScreen
import app.util.showScreen
import ui.state.StatsAction

@Composable
fun AnimatedVisibilityScope.FilterPanelAnimation(
    filterVisible: MutableState<Boolean>,
    tabIndex: MutableIntState,
    viewModel: ScreenViewModel,
) {
    showScreen(StatsFilterScreen.statsFilter) {
        FilterDialog(
            onDismiss = {
                filterVisible.value = false
                when (tabIndex.intValue) {
                    // Index 0 reloads by dispatching LoadingState.
                    0 -> {
                        viewModel.dispatch(StatsAction.LoadingState)
                    }

                    // Index 1 dispatches EmptyState.
                    1 -> {
                        viewModel.dispatch(StatsAction.EmptyState)
                    }

                    // Index 2 and any other value dispatch nothing. The reset to 0 below runs
                    // after this check, so it never triggers the LoadingState branch during the
                    // same dismissal.
                    2 -> {}
                    else -> {}
                }
                // The third tab has no filtered event; fall back to the first tab
                if (tabIndex.intValue ==
                    2
                ) {
                    tabIndex.intValue = 0
                }
            },
        )
    }
}
