package app.player

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.model.Video
import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.util.AppUtils.recordException
import app.loading.ErrorWithRetry
import org.koin.compose.koinInject
import state2.FlagHolder
import app.theme.LocalAppColors

@Composable
fun EmbeddedVideoView(
    videoId: String,
    accountId: String,
    onEvent: (Event) -> Unit,
    playerState: PlayerStateHolder,
    adUnitId: String?,
    modifier: Modifier = Modifier,
) {
    val flagHolder = koinInject<FlagHolder>()
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on lifecycleOwner, so the observer is disposed and registered again whenever the owner
    // changes.
    DisposableEffect(lifecycleOwner, LifecycleDisposableEffect(lifecycleOwner))

    // Keyed on Unit, so this runs once when the view enters composition and is disposed only when
    // it leaves.
    DisposableEffect(Unit, ReleaseAdEffectFactory)

    // The update lambda runs after the factory and again on recomposition, so a changed videoId or
    // accountId reaches VideoLoader without creating a new view.
    AndroidView(
        factory = VideoViewFactory(playerState, flagHolder, onEvent, adUnitId),
        modifier = modifier,
        onReset = NoOpUpdate,
        onRelease = PlayerReleaser,
        update = PlaybackCancelHandler(coroutineScope, videoId, accountId),
    )
}

/**
 * A Composable function that embeds a Brightcove video player with ad support.
 * @param videoId The ID of the video to be played.
 * @param accountId The Brightcove account ID.
 * @param adUnitId (Optional) The ad unit whose ads play with the video.
 * @param onEvent Lambda function to handle specific video player events.
 */
@Composable
fun VideoPlayer(
    videoId: String,
    accountId: String,
    modifier: Modifier = Modifier,
    playerState: PlayerStateHolder = rememberPlayerState(),
    adUnitId: String? = null,
    onEvent: (Event) -> Unit,
) {
    Box {
        // Held across recompositions and passed to RadioEventHandler. While it is true, the retry
        // overlay drawn later in the Box covers the player.
        val showError = remember {
            mutableStateOf(value = false)
        }
        val player = koinInject<ExoPlayer>()
        // Keyed on the injected player, so the effect restarts only if a different MediaPlayer2
        // instance is injected.
        DisposableEffect(player, RadioPlayerEffect(player, playerState))

        EmbeddedVideoView(
            videoId,
            accountId,
            RadioEventHandler(player, onEvent, showError),
            playerState,
            adUnitId,
            modifier,
        )

        if (showError.value) {
            ErrorWithRetry(
                modifier = Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.surfaceSecondary)
            )
        }
    }
}

/**
 * Finds a video in the Brightcove catalog by its ID.
 * @param catalog The Brightcove catalog object.
 * @param videoId The ID of the video to be found.
 * @return The loaded [Video], or null if the video was not found.
 */
suspend fun findVideoById(catalog: Catalog, videoId: String): Video? {
    // Each listener path resumes exactly once. A second resume on the same continuation throws
    // IllegalStateException.
    return suspendCoroutine { continuation ->
        catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video?) {
                // Resume the coroutine with the loaded video or null if not found.
                continuation.resume(video)
            }

            override fun onError(errors: MutableList<CatalogError>) {
                super.onError(errors)
                for (catalogError in errors) {
                    Log.e(
                        "BrightcoveVideoPlayer",
                        catalogError.catalogErrorCode.toString()
                                + " (" + catalogError.catalogErrorSubcode + ") -> "
                                + catalogError.message + " ",
                        catalogError.throwable
                    )
                    // The throwable may be null. Only non-null throwables are recorded, but every
                    // error is still logged.
                    catalogError.throwable?.also {
                        it.recordException()
                    }
                }
                // Resume the coroutine with null to indicate that the video was not found.
                continuation.resume(null)
            }
        })
    }
}

/**
 * Remembered so the same holder survives recomposition when the caller passes none.
 */
@Composable
fun rememberPlayerState() = remember { PlayerStateHolder() }
