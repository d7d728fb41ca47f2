/*
 * Describes a navigation destination that takes no arguments. navigate sends the host controller
 * to a fixed route string with the caller's options applied. The nested spec describes the same
 * destination with no arguments, no deep links and a Unit value. The companion holds one shared
 * spec instance.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

class FurtherPermissionsRoute : NavigatorBase(listOf()) {

    /**
     * The caller's options are applied here, so the given pop or launch settings take effect on
     * this route.
     */
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) = navHostController.navigate("furtherPermissions") { applyNavOptions(navigationOptions, navHostController) }

    class FurtherPermissionsSpec : DestinationDefinition<Unit> {
        override val arguments: List<NamedNavArgument> get() = listOf()

        override val deepLinks: List<NavDeepLink> get() = listOf()

        /**
         * Must match the string passed to navigate, or navigation will not find this
         * destination.
         */
        override val route = "furtherPermissions"

        /**
         * Returns Unit, because the route carries no arguments and nothing needs to be read from
         * the back stack entry.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry): Unit {}


    }

    companion object {
        val spec = FurtherPermissionsSpec()
    }


}
