/*
 * Defines the playoffs destination through its descriptor. Its protected constructor lets only
 * subclasses create a route instance.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavigatorBase
import androidx.navigation.NamedNavArgument
import androidx.navigation.navDeepLink

abstract class PlayoffsRoute protected constructor(

): NavigatorBase(emptyList()) {

    /**
     * The route has no arguments, so createValue returns Unit. The two deep links, an https
     * address and a custom scheme, both map to playoffs.
     */
    companion object PlayoffsRouteDescriptor: NavigatorBase.DestinationDefinition<Unit> {
        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

        override val route: String
            get() = "playoffs"

        override val arguments: List<NamedNavArgument>
            get() = emptyList()

        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "https://league.example/playoffs" },
                navDeepLink { uriPattern = "leagueapp://playoffs" }
            )

    }
}
