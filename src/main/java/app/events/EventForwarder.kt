package app.events

import android.view.View
import androidx.media3.common.Player
import androidx.media3.session.MediaControllerImplLegacy
import com.brightcove.player.captioning.tasks.LoadCaptionsTask
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.urbanairship.android.layout.widget.ClippableFrameLayout
import java.io.InputStream

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class EventForwarder(val target: Any) :
        a6.s_2.a_2,
        dk.e_2,
        EventListener,
        n4.v_2,
        LoadCaptionsTask.ResponseStreamListener {
    /**
     * Forwards to [FirebaseMessagingRegistrar.a].
     *
     * @return the result of the delegated call.
     */
    override fun a(
            container: dk.c0_2?,
    ): Any? = FirebaseMessagingRegistrar.a(target as dk.b0_2, container)

    /**
     * Applies the insets to the captured container.
     *
     * @return the result of the delegated call.
     */
    override fun e(
            view: View,
            insets: n4.g1_2,
    ): n4.g1_2? {
        // The cast is unchecked, so a target that is not a ClippableFrameLayout fails here with
        // ClassCastException rather than at construction; every callback in this adapter relies on
        // the caller passing the matching target type.
        val outer = target as ClippableFrameLayout
        // The insets go to the captured container, not to the view passed in, so whichever view
        // triggered the callback, the result reflects the container.
        return n4.m0_2.c(outer, insets)
    }

    /**
     * Passes field `M` of the controller's player info to the listener.
     */
    override fun invoke(
            listener: Any?,
    ) = (listener as Player.Listener).O((target as MediaControllerImplLegacy.c_2).a.M)

    /**
     * Forwards to [LoadCaptionsTask.b].
     */
    override fun onStreamReady(
            stream: InputStream?,
    ) = LoadCaptionsTask.b(target as LoadCaptionsTask, stream)

    /**
     * Forwards to [BaseVideoView.a].
     */
    override fun processEvent(
            event: Event?,
    ) = BaseVideoView.a(target as BaseVideoView, event)
}
