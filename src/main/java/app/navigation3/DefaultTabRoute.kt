/*
 * Describes the default tab destination and navigates to it. The companion supplies a fixed route,
 * empty argument and deep-link lists, and a Unit value, while each instance turns a navigate call
 * into a NavHostController navigation.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions

class DefaultTabRoute(
    navigationOptions: List<NavOptionsModifier>,
) : NavigatorBase(navigationOptions) {

    /**
     * Applies the list handed to this call inside the navigate builder block, where this is the
     * NavOptionsBuilder, so those options shape this one navigation.
     */
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) =
        navHostController.navigate(route) {
            applyNavOptions(
                navHostController = navHostController,
                options = navigationOptions,
                navOptionsBuilder = this
            )
        }

    companion object DefaultTabRouteDef : DestinationDefinition<Unit> {

        override val route: String = "defaultTab"

        override val arguments: List<NamedNavArgument> = emptyList()

        override val deepLinks: List<NavDeepLink> = emptyList()

        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

    }

}
