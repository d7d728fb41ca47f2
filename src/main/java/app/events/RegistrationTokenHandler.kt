package app.events

import android.os.Bundle
import android.util.Log
import androidx.media3.common.Player
import androidx.media3.session.MediaControllerImplLegacy
import com.brightcove.player.captioning.tasks.LoadCaptionsTask
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import java.io.IOException
import java.io.InputStream

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class RegistrationTokenHandler(val target: Any) :
        a6.s_2.a_2,
        sh.b_2,
        EventListener,
        s00.v_2.b_2,
        LoadCaptionsTask.ResponseStreamListener {
    /**
     * Passes the call on to the captured view's listener, if one is set.
     */
    override fun a(
            index: Int,
            flag: Boolean,
    ) {
        (target as s00.v_2).c?.a(index, flag)
    }

    /**
     * Passes field `X` of the controller's player info to the listener.
     */
    override fun invoke(
            listener: Any?,
    ) = (listener as Player.Listener).X((target as MediaControllerImplLegacy.c_2).a.X)

    /**
     * Forwards to [LoadCaptionsTask.a].
     */
    override fun onStreamReady(
            stream: InputStream?,
    ) = LoadCaptionsTask.a(target as LoadCaptionsTask, stream)

    /**
     * Forwards to [BaseVideoView.g].
     */
    override fun processEvent(
            event: Event?,
    ) = BaseVideoView.g(target as BaseVideoView, event)

    /**
     * Reads the registration result from the task's bundle.
     *
     * @return the registration id, or else the "unregistered" value.
     * @throws IOException when the bundle is missing or reports an error.
     */
    override fun then(
            task: sh.j_2<Bundle>,
    ): Any? {
        // A null result is treated like a missing service rather than a distinct failure, so
        // callers see the same "SERVICE_NOT_AVAILABLE" message for it as for an empty response.
        val bundle = task.n() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // The order of checks sets precedence: a registration id wins over "unregistered", which
        // wins over any "error" entry in the same bundle.
        val token = bundle.getString("registration_id")
        if (token != null) return token
        val unregistered = bundle.getString("unregistered")
        if (unregistered != null) return unregistered
        val error = bundle.getString("error")
        // "RST" is mapped to its own message; comparing in this order keeps the check null-safe
        // when no error key is present.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        } else if (error != null) {
            throw IOException(error)
        } else {
            // A bundle with none of the three known keys is logged with a fresh Throwable so the
            // stack of this call shows up in the log, then reported as the service being
            // unavailable.
            Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }
}
