package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo

/**
 * Content that performs navigation instead of drawing UI, using the destination from the given
 * NavigationConfig.
 */
class NavigationConfigContent(
    private val navigationConfig: NavigationConfig,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val navHostController = LocalNavHostController.current
        // Keyed on the entry, so it navigates once per start entry, not on every recomposition.
        LaunchedEffect(entry) { navHostController.navigateTo(navigationConfig.destination) }
    }
}
