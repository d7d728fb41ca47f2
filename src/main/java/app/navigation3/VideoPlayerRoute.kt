/*
 * Carries a video, optional playlists, a team and an ad unit into the video player screen through
 * a query-string route. navigate serializes the video and playlists to JSON, URL-encodes them and
 * fills each placeholder of ROUTE_PATTERN. On arrival, createValue reads the same keys back from
 * the back stack entry and rebuilds a VideoPlayerParams, with defaults for missing values. Both
 * sides must agree on key names and on the TypeToken used for the playlist list.
 */
package app.navigation3

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.domain.LeagueTeam
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation4.NavigatorBase.DestinationDefinition
import app.navigation4.applyNavOptions
import app.playlist.model.Playlist
import app.playlist.model.PlaylistVideo
import com.google.gson.reflect.TypeToken
import json.JsonConverter
import android.net.Uri

class VideoPlayerRoute(
    val video: PlaylistVideo,
    val playlistIdentifier: String?= null,
    val playlists: List<Playlist>? = null,
    val team: LeagueTeam? = null,
    val adUnitId: String? = null
) : NavigatorBase(navigationOptions = emptyList()) {

    /**
     * navigate uses this empty list, not its own parameter.
     */
    private val options: List<NavOptionsModifier> = emptyList()

    override fun navigate(
        navigationOptions: List<NavOptionsModifier>,
        navHostController: NavHostController
    ) {
        val json = JsonConverter()
        // Encoding keeps JSON characters out of the query syntax: a video serialized as {"id":1}
        // is sent as %7B%22id%22%3A1%7D, so its quotes, braces and any & or = cannot split the
        // query.
        val encodedVideo = Uri.encode(json.toJson(video))


        // The anonymous TypeToken subclass keeps the generic List<Playlist?>? type that erasure
        // would drop, and createValue builds the same type to read it back.
        val typeL = object : TypeToken<List<Playlist?>?>() {}.type
        val jsonL = JsonConverter()
        val encodedPlaylists = Uri.encode(jsonL.toJson(typeL ,playlists))

        val triCode = team?.triCode
        // Key order follows ROUTE_PATTERN; only the two JSON values are encoded, while the others
        // are inserted as their string forms.
        val routeWithAllParams = "videoPlayer?ad_unit_id=$adUnitId&playlist_identifier=$playlistIdentifier&multiplaylists=$encodedPlaylists&team=$triCode&video_video=$encodedVideo"
        navHostController.navigate(route = routeWithAllParams) {
            applyNavOptions(
                navHostController = navHostController,
                options = this@VideoPlayerRoute.options,
                navOptionsBuilder = this
            )
        }
    }

    companion object VideoPlayerRouteDef : DestinationDefinition<VideoPlayerParams> {

        /**
         * Each ${"{name}"} template yields the literal text {name}, a placeholder that the
         * navigation library matches by name to the query parameter with the same key.
         */
        internal val ROUTE_PATTERN = "videoPlayer" + "?ad_unit_id=${"{ad_unit_id}"}&playlist_identifier=${"{playlist_identifier}"}&multiplaylists=${"{multiplaylists}"}&team=${"{team}"}&video_video=${"{video_video}"}"

        override val route: String = ROUTE_PATTERN

        /**
         * Declaring these as nullable lets the route match when any of them is absent from the
         * query.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("playlist_identifier") {
                nullable = true
            },
            navArgument("multiplaylists") {
                nullable = true
            },
            navArgument("video_video") {
                nullable = true
            },
            navArgument("ad_unit_id") {
                nullable = true
            }
        )

        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = "exampleapp://video?videoID={videoID}" },
            navDeepLink { uriPattern = "exampleapp://video?club={club}&videoID={videoID}" }
        )

        override fun createValue(navBackStackEntry: NavBackStackEntry): VideoPlayerParams {
            // A missing identifier becomes an empty string, so currentPlaylistIdentifier is never
            // null.
            val playlistIdentifier = navBackStackEntry.arguments?.getString("playlist_identifier")?:""
            val videoParam = navBackStackEntry.arguments?.getString("video_video")?.let {
                // Reverses navigate: the router has URL-decoded it, so the JSON is parsed back into
                // a PlaylistVideo.
                JsonConverter().fromJson(PlaylistVideo::class.java, it)
            }
            val type = object : TypeToken<List<Playlist?>?>() {}.type
            val playlists = navBackStackEntry.arguments?.getString("multiplaylists")?.let {
                // Parsed with the same type that navigate wrote; an absent argument leaves
                // playlists null, and the constructor call below turns that into an empty list.
                JsonConverter().fromJson<List<Playlist>>(it, type)
            }

            val triCode = navBackStackEntry.arguments?.getString("team")
            val adUnitId = navBackStackEntry.arguments?.getString("ad_unit_id")
            return VideoPlayerParams(
                video = videoParam,
                adUnitId = adUnitId,
                currentPlaylistIdentifier = playlistIdentifier,
                playlists = playlists ?: emptyList(),
                triCode = triCode
            )
        }

        /** Ad unit path of a section's video ads, in the form the video player's view model uses. */
        fun buildAdUnitPath(childTag: String): String = "/000000000/example_app_free/$childTag"
    }

    /**
     * Decoded arguments for the screen: video stays null when its argument is absent, while the
     * playlist identifier and the playlists always hold a value.
     */
    data class VideoPlayerParams(
        val video: PlaylistVideo?,
        val adUnitId: String?,
        val currentPlaylistIdentifier: String,
        val playlists: List<Playlist>,
        val triCode: String?
    )
}
