package app.playerstats.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.stats.state.ScreenViewModel

/**
 * Thin composable wrapper that forwards both arguments to StatsContent unchanged.
 */
@Composable
internal fun StatsScreenLambda(
    navController: NavHostController,
    viewModel: ScreenViewModel,
) = StatsContent(navController, viewModel)
