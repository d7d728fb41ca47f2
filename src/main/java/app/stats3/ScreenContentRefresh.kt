/*
 * A composable wrapper that renders StatsContent with the given view model and navigation
 * controller, adding nothing else.
 */
package app.stats3

import androidx.compose.runtime.Composable
import app.stats.state.ScreenViewModel
import androidx.navigation.NavHostController

@Composable
fun ScreenContentRefresh(
    viewModel: ScreenViewModel,
    navController: NavHostController,
) {
    StatsContent(navController = navController, viewModel = viewModel)
}
