/*
 * Sends a playlist and an optional team to the video list screen through a route URL and reads
 * them back on arrival. navigate writes the playlist into the URL as JSON, and
 * VideoListRouteFactory decodes the back stack arguments into VideoFullScreenParams, so both sides
 * must agree on argument names.
 */
package navigation.routes

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.applyNavOptions
import app.domain.LeagueTeam
import app.playlist.model.Playlist
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import json.JsonConverter
import android.net.Uri

class VideoListDestination(
    val playlist: Playlist,
    private val team: LeagueTeam?
) : NavigatorBase(emptyList()) {

    companion object {
        /**
         * The query and team placeholders must match the keys that navigate writes and createValue
         * reads.
         */
        const val route = "home/videolist?query={query}&team={team}"
        val factory = VideoListRouteFactory()
    }

    override fun navigate(navigationOptions: List<NavOptionsModifier>,
                          navHostController: NavHostController) {
        // The playlist is sent as URL-encoded JSON under the "query" argument, which the router
        // decodes.
        val queryJson = Uri.encode(JsonConverter().toJson(playlist))
        val url = "home/videolist?query=$queryJson&team=${team?.triCode}"
        navHostController.navigate(url) {
            // Passes the caller's option modifiers to applyNavOptions for this navigation call.
            applyNavOptions(this, navigationOptions, navHostController)
        }
    }

    class VideoListRouteFactory : NavigatorBase.DestinationDefinition<VideoFullScreenParams> {

        override fun createValue(navBackStackEntry: NavBackStackEntry): VideoFullScreenParams {
            // parse required query param
            val queryJson = navBackStackEntry.arguments?.getString("query")
                ?: error("query parameter can't be null for video list screen")
            // fromJson may return null, and the !! below then throws NullPointerException instead
            // of building params.
            val queryParam: Playlist? = JsonConverter().fromJson(Playlist::class.java, queryJson)
            // parse optional team param
            val team = navBackStackEntry.arguments?.getString("team")
            // A null check keeps a missing team from reaching LeagueTeam.fromTriCode.
            val teamParam =
                if (team == null) {
                    null
                } else {
                    LeagueTeam.fromTriCode(team)
                }
            return VideoFullScreenParams(queryParam!!, teamParam)
        }

        override val deepLinks: List<NavDeepLink> = emptyList()

        override val route = VideoListDestination.route

        /**
         * Only query is declared non-nullable, which matches createValue, where team alone may be
         * absent.
         */
        override val arguments =
            listOf(
                navArgument("query") { nullable = false },
                navArgument("team") { nullable = true }
            )

    }

    /**
     * Returned by createValue; the playlist is never null here because of the !! check.
     */
    data class VideoFullScreenParams(
        val playlist: Playlist,
        val team: LeagueTeam?
    )
}
