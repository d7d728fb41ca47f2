/*
 * Opens the draft screen and describes it as a destination. navigate uses the literal route draft,
 * which has to match the descriptor's route. The descriptor declares no arguments, so createValue
 * just returns Unit.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink

class DraftRoute(
    navigationOptions: List<NavOptionsModifier>
): NavigatorBase(navigationOptions) {

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        // DraftNavigateLambda applies the options passed to this call, not the ones given to the
        // constructor.
        navHostController.navigate(
            "draft",
            DraftNavigateLambda(navigationOptions, navHostController))
    }

    companion object DraftRouteDescriptor: NavigatorBase.DestinationDefinition<Unit> {
        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

        /**
         * Each read builds a new list. The https link and the custom-scheme link both resolve to
         * this destination.
         */
        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "https://league.example/draft" },
                navDeepLink { uriPattern = "leagueapp://draft" })

        override val arguments: List<NamedNavArgument>
            get() = emptyList()
        override val route: String
            get() = "draft"
    }
}
