package unnamed

/**
 * A player engine, as the engine store keeps one across activities: its playback controls and
 * event streams.
 */
interface PlaybackEngine {
    val videoPlayer: VideoPlayer
    val events: PlaybackEvents

    fun destroy()
}
