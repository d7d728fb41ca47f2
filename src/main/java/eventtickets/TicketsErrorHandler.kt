package eventtickets

import com.android.volley.Response
import com.android.volley.VolleyError
import com.brightcove.player.data.Optional
import com.brightcove.player.edge.AbstractOfflineCatalog
import com.dranotix.tickets.EventTicketsManager
import functions.Mapper
import listeners.ListenerRegistry
import playback.PlaybackController
import playback.PlaybackState

/**
 * Shared callback around a single [target]: reports ticket errors to the manager's listener,
 * maps offline catalog values and forwards loading changes to playback listeners.
 */
class TicketsErrorHandler(val target: Any) : Mapper<Any?, Any?>, Response.ErrorListener, ListenerRegistry.Event<Any?> {
    /**
     * The access token is dropped; only the manager becomes the target, so this instance handles
     * error responses.
     */
    constructor(manager: EventTicketsManager, accessToken: String) : this(manager)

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

    /**
     * Requires the target to be an EventTicketsManager; the error's message may be null and is
     * passed through unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        val manager = target as EventTicketsManager
        manager.eventTicketsListener.onEventTicketsFailure(error.message)
    }
}
