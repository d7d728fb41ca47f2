/*
 * Opens the streaming screen for a content id and a StreamingByCountry value. navigate writes both
 * into the route's query string, using the enum's numeric id rather than its name. The companion's
 * createValue parses them back into a Pair of game id and enum.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import streaming.StreamingByCountry

internal class StreamingRoute(
    private val contentId: String,
    private val streamingByCountry: StreamingByCountry
) : NavigatorBase(emptyList()) {
    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        // For a contentId of "42" and an enum entry whose id is 3, this builds
        // streaming?streamingByCountryId=3&gameId=42, matching the placeholders in the companion's
        // route.
        val url = "streaming?streamingByCountryId=${streamingByCountry.id}&gameId=$contentId"

        return navHostController.navigate(url) {
            applyNavOptions(options = this@StreamingRoute.navigationOptions, navHostController = navHostController)
        }
    }

    companion object StreamingRouteCompanion : NavigatorBase.DestinationDefinition<Pair<String, StreamingByCountry>> {
        override val route: String = "streaming?streamingByCountryId={streamingByCountryId}&gameId={gameId}"

        override fun createValue(navBackStackEntry: NavBackStackEntry): Pair<String, StreamingByCountry> {
            val gameId = navBackStackEntry.arguments?.getString("gameId")!!

            // The id is parsed with toInt, which throws on non-numeric text. A numeric id that
            // matches no entry, such as 99 when no entry has it, falls back to
            // StreamingByCountry.NONE.
            val streamingByCountryId: StreamingByCountry = navBackStackEntry.arguments?.getString("streamingByCountryId")!!.let { id ->
                return@let StreamingByCountry.values().firstOrNull { it.id == id.toInt() } ?: StreamingByCountry.NONE
            }

            return Pair(gameId, streamingByCountryId)
        }

        /**
         * The getter builds a fresh list of both query arguments on each read, and each argument
         * is declared non-nullable.
         */
        override val arguments: List<NamedNavArgument>
            get() = listOf(
                navArgument("gameId") {
                    this.nullable = false
                },
                navArgument("streamingByCountryId") {
                    this.nullable = false
                }
            )

        override val deepLinks: List<NavDeepLink> get() = emptyList()
    }
}
