package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavigatorBase
import navigation.NamedArgument
import navigation.navDeepLink

class PlayoffsRoute protected constructor(

): NavigatorBase<Unit>(null) {

    companion object PlayoffsRouteDescriptor: NavigatorBase.DestinationDefinition<Unit> {
        override fun createValue(navBackStackEntry: NavBackStackEntry) = Unit

        override val route: String
            get() = "playoffs"

        override val arguments: List<NamedArgument>
            get() = emptyList()

        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "https://league.example/playoffs" },
                navDeepLink { uriPattern = "leagueapp://playoffs" }
            )

    }
}
