/*
 * Navigates to the argument-free "settingsfollowedteams" route and exposes a spec with the same
 * route, no deep links and no arguments.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

class IconType(
    navigationOptions: List<NavOptionsModifier>,
) : NavigatorBase(navigationOptions) {

    companion object {
        val SPEC: IconTypeSpec = IconTypeSpec()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // Kept equal to the spec route by hand; a mismatch leaves the host with no matching
        // destination.
        navHostController.navigate("settingsfollowedteams") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class IconTypeSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String = "settingsfollowedteams"
        override val deepLinks: List<NavDeepLink> = emptyList()
        override val arguments: List<NamedNavArgument> = emptyList()
        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            // Unit stands for the empty argument set; callers get nothing else from the entry.
            return Unit
        }
    }
}
