/*
 * Describes the "settings" destination, reachable both through navigate and through the
 * custom-scheme deep link below. The route takes no arguments, so the constructor's Int does not
 * appear in the route, and the screen's value is Unit.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

class SettingsDestination(
    unused: Int,
) : NavigatorBase(emptyList()) {

    companion object {
        val SPEC: SettingsDestinationSpec = SettingsDestinationSpec()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        navHostController.navigate("settings") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class SettingsDestinationSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String = "settings"
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink {
                // Opening this URI selects the "settings" route directly; the navigate override
                // does not run on that path, so its options are not applied.
                uriPattern = "sportsapp://more/settings"
            }
        )
        override val arguments: List<NamedNavArgument> = emptyList()

        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            return Unit
        }
    }
}
