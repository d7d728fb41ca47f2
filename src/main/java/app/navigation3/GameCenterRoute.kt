package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.events.ParcelableHelper
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions
import g8.u_2
import routing.DeepLinkFactory
import routing.NamedArgument
import routing.NavArgumentFactory

class GameCenterRoute(val gameId: Long): NavigatorBase(listOf()) {
    // Options applied when navigating; the ones passed to navigate are not used here.
    val options: List<NavOptionsModifier> = listOf()

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: u_2
    ) = navHostController.n("gameCenter/$gameId") { applyNavOptions(options, navHostController) }

    class GameIdSpec : DestinationDefinition<Long> {
        override fun createValue(navBackStackEntry: NavBackStackEntry): Long {
            // The argument is read as a string and converted, so a value that is not a number
            // throws NumberFormatException.
            val gameId = navBackStackEntry.arguments?.getString("id")
            // A missing id fails here instead of producing a default game.
            return gameId?.toLong() ?: error("empty game id")
        }

        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                DeepLinkFactory.create { uriPattern = "scoresapp://gamecentre?gameID={id}" },
            )

        override val route: String = "${ParcelableHelper.concat("gameCenter", "/{id}" ) }"

        override val arguments: List<NamedArgument>
            get() = listOf(NavArgumentFactory.create("id" ) { nullable = false })
    }

    companion object {
        val spec = GameIdSpec()
    }
}
