/*
 * Sends the nav host to the fixed "standings" route and describes that destination for graph
 * building: one route string, two deep-link URI patterns (a web address and a custom scheme) and
 * no arguments. The navigate override and the spec share the route text only by repeating it, so
 * both literals must change together.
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

class ErrorStateKt(
    navigationOptions: List<NavOptionsModifier>,
) : NavigatorBase(navigationOptions) {

    companion object {
        val SPEC: ErrorStateKtSpec = ErrorStateKtSpec()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // Options are applied inside the builder lambda, so they shape only this one navigation
        // call.
        navHostController.navigate("standings") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class ErrorStateKtSpec : NavigatorBase.DestinationDefinition<Unit> {
        override val route: String = "standings"
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink {
                uriPattern = "https://sportsapp.example/standings"
            },
            navDeepLink {
                uriPattern = "sportsapp://standings"
            },
        )
        override val arguments: List<NamedNavArgument> = emptyList()

        override fun createValue(navBackStackEntry: NavBackStackEntry) {
        }
    }
}
