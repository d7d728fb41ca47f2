/*
 * Navigates to the argument-free "settingsabouttheappdestination" route and exposes a spec with
 * that same route, no deep links and no arguments.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

class GameHighlight(
    navigationOptions: List<NavOptionsModifier>,
) : NavigatorBase(navigationOptions) {

    companion object {
        val SPEC: GameHighlightSpec = GameHighlightSpec()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // This literal must match the spec's route, or the host finds no destination to navigate
        // to.
        navHostController.navigate("settingsabouttheappdestination") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class GameHighlightSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String = "settingsabouttheappdestination"
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            // There are no arguments to read, so the screen receives Unit as its value.
            return Unit
        }
    }
}
