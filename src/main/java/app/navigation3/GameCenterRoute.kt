/*
 * Opens the game centre screen for one game. navigate builds the concrete path from gameId. The
 * nested spec matches that path with its "{id}" pattern, reads the id back from the back stack
 * entry and converts it to a Long. The spec also accepts an app-scheme deep link that carries the
 * id as a query parameter, and the companion holds one shared spec.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions

class GameCenterRoute(val gameId: Long): NavigatorBase(listOf()) {
    // Options applied when navigating; the ones passed to navigate are not used here.
    val options: List<NavOptionsModifier> = listOf()

    /**
     * For example, gameId 42 becomes "gameCenter/42", which matches the spec's route pattern with
     * id set to "42".
     */
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) = navHostController.navigate("gameCenter/$gameId") { applyNavOptions(options, navHostController) }

    class GameIdSpec : DestinationDefinition<Long> {
        override fun createValue(navBackStackEntry: NavBackStackEntry): Long {
            // The id is read as a string because the argument declares no type.
            val gameId = navBackStackEntry.arguments?.getString("id")
            // "42" becomes 42L; a missing id throws IllegalStateException, and non-numeric text
            // throws NumberFormatException.
            return gameId?.toLong() ?: error("empty game id")
        }

        override val deepLinks: List<NavDeepLink>
            get() = listOf(
                navDeepLink { uriPattern = "scoresapp://gamecentre?gameID={id}" },
            )

        override val route: String = "gameCenter/{id}"

        /**
         * A non-nullable id means a path without an id does not match this destination.
         */
        override val arguments: List<NamedNavArgument>
            get() = listOf(navArgument("id") { nullable = false })
    }

    companion object {
        val spec = GameIdSpec()
    }
}
