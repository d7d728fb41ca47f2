package unnamed

/**
 * A player engine, as the engine store keeps one across activities.
 */
interface PlaybackEngine {
    fun destroy()
}
