/*
 * Relays a playback state to a player listener and a Volley string response to a function;
 * listener is cast to the type each method needs.
 */
package app.events

import androidx.media3.session.MediaControllerImplLegacy
import app.http.ListenerRegistry
import com.android.volley.Response

class ResponseStringCallback(
    @JvmField val listener: Any?
) : ListenerRegistry.ResultListener, Response.Listener<String> {
    override fun invoke(playerListener: Any?) {
        (playerListener as androidx.media3.common.p_2.c_2)
            .onPlaybackStateChanged((listener as MediaControllerImplLegacy.c_2).a.h0)
    }

    /**
     * The response string is passed through as is, and whatever the function returns is dropped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: String) {
        (listener as Function1<String, *>).invoke(response)
    }
}
