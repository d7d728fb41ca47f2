/*
 * Adapts one held object to three callback roles: it relays a play-when-ready value to a player
 * listener, hands an Intent on when a task completes, and passes a Volley error to a function.
 */
package app.events

import android.content.Intent
import androidx.media3.session.MediaControllerImplLegacy
import app.http.ListenerRegistry
import com.android.volley.Response
import com.android.volley.VolleyError
import push.IntentHandler
import tasks.CompletionListener
import tasks.PendingTask

class VolleyErrorCallback(
    @JvmField val listener: Any?
) : ListenerRegistry.ResultListener, CompletionListener, Response.ErrorListener {
    override fun invoke(playerListener: Any?) {
        (playerListener as androidx.media3.common.p_2.c_2)
            .onPlayWhenReadyChanged((listener as MediaControllerImplLegacy.c_2).a.c0, 4)
    }

    /**
     * The completed task itself is not read; only the held Intent is handled.
     */
    override fun onComplete(task: PendingTask) {
        IntentHandler.handle(listener as Intent)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onErrorResponse(error: VolleyError) {
        (listener as Function1<VolleyError, *>).invoke(error)
    }
}
