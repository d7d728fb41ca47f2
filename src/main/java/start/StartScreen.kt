package start

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.NavigationConfig
import app.navigation.NavigationConfigContent

/**
 * The "start" destination forwards to the start tab the config gives.
 */
fun NavGraphBuilder.startScreen(config: NavigationConfig) {
    composable("start") { NavigationConfigContent(config)(this, it) }
}
