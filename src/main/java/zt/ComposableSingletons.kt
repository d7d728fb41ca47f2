package zt

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import newsvideo.VideoScreen
import app.playlist.VideoPlayerScreen
import app.navigation3.VideoPlayerRoute
import navigation.routes.VideoListDestination
import app.carousel2.VideoPlaylistScreen

/**
 * Instances of composable function types.
 *
 * Currently this is used to avoid re-creating lambdas that can't be hoisted to the static
 * members of a class, but don't depend on any `scope` or `parent` that would prevent them
 * from being cached. This reduces some allocation overhead and GC pressure.
 */
@Suppress(
  "MagicNumber",
  "ktlint:standard:indent",
  "ktlint:standard:argument-list-wrapping",
  "ktlint:standard:parameter-list-wrapping",
  "ktlint:standard:function-signature",
  "ktlint:standard:function-expression-body",
  "ktlint:standard:multiline-expression-wrapping",
  "ktlint:standard:backing-property-naming",
)
internal object ComposableSingletons {
    @JvmField
    var composable1: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _: NavBackStackEntry, _: Unit ->
            VideoScreen()
        }

    @JvmField
    var composable2: @Composable (NavBackStackEntry, VideoListDestination.VideoFullScreenParams) -> Unit =
        { _: NavBackStackEntry, params: VideoListDestination.VideoFullScreenParams ->
            VideoPlaylistScreen(playlist = params.playlist, team = params.team)
        }

    /**
     * videoID and club are read from the back stack arguments rather than from params, and each is
     * null when its argument is absent.
     */
    @JvmField
    var composable3: @Composable (NavBackStackEntry, VideoPlayerRoute.VideoPlayerParams) -> Unit =
        { backStackEntry: NavBackStackEntry, params: VideoPlayerRoute.VideoPlayerParams ->
            val videoId = backStackEntry.arguments?.getString("videoID")
            val club = backStackEntry.arguments?.getString("club")
            VideoPlayerScreen(params = params, deepLinkVideoId = videoId, deepLinkClub = club)
        }
}
