/*
 * Opens the "favouriteTeam" screen with a showNavigation flag in the query string and maps the
 * entry's arguments into a FavouriteTeamsNavigationParam. Both the constructor and the route
 * argument default to false, so the flag stays off unless a caller asks for it.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

class Period(
    val showNavigation: Boolean = false,
) : NavigatorBase(emptyList()) {

    companion object {
        val SPEC: PeriodSpec = PeriodSpec()
        val ROUTE = "favouriteTeam" + "?showNavigation={showNavigation}"
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // Example: Period(true) builds "favouriteTeam?showNavigation=true"; the value is always
        // written, so a navigation started here never falls back to the query default.
        navHostController.navigate("favouriteTeam?showNavigation=${showNavigation}") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class PeriodSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String get() = ROUTE
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("showNavigation") {
                defaultValue = false
            }
        )
        override val deepLinks: List<NavDeepLink> = emptyList()

        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            // getBoolean yields false for a missing key and the elvis covers a null bundle, so an
            // absent flag reads as false.
            return FavouriteTeamsNavigationParam(
                showOnBoardingNavigation = navBackStackEntry.arguments?.getBoolean("showNavigation") ?: false,
            )
        }
    }

    data class FavouriteTeamsNavigationParam(
        val showOnBoardingNavigation: Boolean,
    )
}
