/*
 * Describes the argument-free home destination and navigates to it by its fixed route, handing the
 * builder to applyNavOptions with the given options.
 */
package app.navigation3

import android.content.Intent
import androidx.navigation.NavBackStackEntry
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink

class HomeRoute(navigationOptions: List<NavOptionsModifier>) : NavigatorBase(navigationOptions) {

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {

        navHostController.navigate("home") {

            applyNavOptions(this, navigationOptions, navHostController)

        }

    }

    companion object HomeSpec : NavigatorBase.DestinationDefinition<Unit> {

        override val route = "home"

        override val arguments = listOf<NamedNavArgument>()

        /**
         * Two deep link patterns open this destination: the web URI, which also requires an
         * ACTION_VIEW intent, and the custom-scheme URI, which sets no action.
         */
        override val deepLinks
            get() = listOf(
                navDeepLink {
                    uriPattern = "https://sportsapp.example/"
                    action = Intent.ACTION_VIEW
                },
                navDeepLink {
                    uriPattern = "sportsapp://latest"
                }
            )

        /**
         * There are no arguments, so the value is Unit.
         */
        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

    }

}
