package eventtickets

import com.brightcove.player.data.Optional
import com.brightcove.player.edge.AbstractOfflineCatalog
import functions.Mapper
import listeners.ListenerRegistry
import playback.PlaybackController
import playback.PlaybackState

/**
 * Shared callback around a single [target]: maps offline catalog values and forwards loading
 * changes to playback listeners.
 */
class PlaybackLoadingEvent(val target: Any) : Mapper<Any?, Any?>, ListenerRegistry.Event<Any?> {

    override fun apply(value: Any?): Any? =
        AbstractOfflineCatalog.h(target as String, value as Optional<*>)

    /**
     * Requires the target to be a PlaybackState and the listener a PlaybackController.Listener, or
     * the casts throw; both loading callbacks get the same value.
     */
    override fun invoke(listener: Any?) {
        val playbackListener = listener as PlaybackController.Listener
        val state = target as PlaybackState
        playbackListener.onLoadingChanged(state.isLoading)
        playbackListener.onIsLoadingChanged(state.isLoading)
    }
}
