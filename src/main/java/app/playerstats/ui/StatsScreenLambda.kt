/*
 * Composable entry that renders StatsContent with the given view model and navigation controller.
 */
package app.playerstats.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.stats.state.ScreenViewModel
import app.stats3.StatsContent

@Composable
internal fun StatsScreenLambda(
    navController: NavHostController,
    viewModel: ScreenViewModel,
) = StatsContent(viewModel, navController)
