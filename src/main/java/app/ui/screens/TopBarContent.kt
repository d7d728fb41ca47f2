/*
 * A composable back button for a top bar: a click pops the controller's back stack, and the icon
 * comes from TopBarIcons.
 */
package app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class TopBarContent(private val navController: NavHostController) {
    @Composable
    operator fun invoke() {
        // If the back stack has nothing to pop, popBackStack returns false, and the result is
        // ignored here.
        IconButton(onClick = { navController.popBackStack() }, content = TopBarIcons.backArrowIcon)
    }
}
