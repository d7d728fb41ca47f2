/*
 * Builds a click callback that dispatches ItemClearedState to the view model each time it is
 * called.
 */
package app.stats3

import app.stats.state.ScreenViewModel
import ui.state.StatsAction

fun SendEventOnClick(viewModel: ScreenViewModel): () -> Unit = { viewModel.dispatch(StatsAction.ItemClearedState) }
