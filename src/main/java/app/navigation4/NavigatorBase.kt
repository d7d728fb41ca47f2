/*
 * Base for navigation targets that carry default option modifiers and navigate themselves;
 * DestinationDefinition describes how a route is registered and how its typed value is read back
 * from an entry.
 */
package app.navigation4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController

abstract class NavigatorBase(val navigationOptions: List<NavOptionsModifier>) {
    abstract fun navigate(options: List<NavOptionsModifier>, navHostController: NavHostController)

    interface DestinationDefinition<out T : Any> {
        val route: String
        val arguments: List<NamedNavArgument>
        val deepLinks: List<NavDeepLink>
        fun createValue(entry: NavBackStackEntry): T
    }
}
