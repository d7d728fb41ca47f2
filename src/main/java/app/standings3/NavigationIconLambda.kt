/*
 * Draws a back button inside a box that calls navigateUp on the controller when tapped.
 */
package app.standings3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

class NavigationIconLambda(private val navController: NavHostController) {
    /**
     * Without the operator modifier, this is called by name on a BoxScope receiver.
     */
    @Composable
    fun BoxScope.invoke() {
        IconButton(
            onClick = {
                navController.navigateUp();
            },
            content = TopBarLambdas.backIcon
        )

    }
}
