/*
 * Opens the "followedTeams" screen with a boolean showNavigation flag in the query string, and
 * turns the back-stack arguments into a FollowedTeamsNavigationParam. navigate writes the flag
 * explicitly every time, so the spec's default matters only when the route is reached without the
 * query part.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions

class GameData(
    val showNavigation: Boolean = true,
) : NavigatorBase(emptyList()) {

    companion object {
        val SPEC = GameDataSpec()
        val ROUTE = "followedTeams" + "?showNavigation={showNavigation}"
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>, navHostController: NavHostController) {
        // Example: GameData() builds "followedTeams?showNavigation=true", and createValue then
        // yields showOnBoardingNavigation = true.
        navHostController.navigate("followedTeams?showNavigation=${showNavigation}") {
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class GameDataSpec : NavigatorBase.DestinationDefinition<Any> {
        override val route: String get() = ROUTE
        override val arguments = listOf(
            navArgument("showNavigation") {
                // The false default lets the argument's type be inferred as boolean; it differs
                // from the constructor's true default, so a bare "followedTeams" reads as false.
                defaultValue = false
            }
        )
        override val deepLinks: List<NavDeepLink> = emptyList()

        override fun createValue(navBackStackEntry: NavBackStackEntry): Any {
            return FollowedTeamsNavigationParam(
                showOnBoardingNavigation = navBackStackEntry.arguments?.getBoolean("showNavigation") ?: false,
            )
        }
    }

    data class FollowedTeamsNavigationParam(
        val showOnBoardingNavigation: Boolean,
    )
}
