/*
 * Links a BackgroundJob to a future completer and also relays a value to a player listener; future
 * and value are cast to the type each method needs.
 */
package app.events

import androidx.media3.session.MediaControllerImplLegacy
import app.http.ListenerRegistry
import callbacks.FutureListener
import futures.FutureAdapter
import jobs.BackgroundJob

class ListenableFutureCompleter(
    @JvmField val future: Any?,
    @JvmField val value: Any?,
) : ListenerRegistry.ResultListener, FutureAdapter.CompleterCallback {

    override fun attachCompleter(completer: FutureAdapter.Completion): Any? {
        val job = future as BackgroundJob
        job.onCompletion(FutureListener(completer, job))

        return value
    }

    override fun invoke(playerListener: Any?) {
        val listener = playerListener as androidx.media3.common.p_2.c_2
        val metadata: androidx.media3.common.k_2 = (future as MediaControllerImplLegacy.c_2).a.t()
        // value must be an Int or null here, since it is cast to Int? before being passed on.
        listener.B(value as Int?, metadata)
    }
}
