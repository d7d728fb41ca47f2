package listeners

/**
 * The callback type that `app.player.ControlEventListener` also serves as: it is handed the
 * playback controller whose seek request was processed.
 */
class ListenerRegistry {
    fun interface RequestCallback {
        fun invoke(any: Any?)
    }
}
