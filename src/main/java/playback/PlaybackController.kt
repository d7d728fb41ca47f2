package playback

/**
 * The controller `app.player.ControlEventListener` tells that the seek asked for with a request
 * token was processed.
 */
open class PlaybackController {
    class RequestToken

    open fun onSeekProcessed(token: RequestToken) {
    }
}
