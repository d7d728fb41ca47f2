package app.events

import android.view.View
import androidx.media3.common.Player
import androidx.media3.session.MediaControllerImplLegacy
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class ForwardingCallback(val target: Any) :
        a6.s_2.a_2,
        a6.k_2,
        EventListener,
        n4.v_2 {
    /**
     * Encodes the received cues into a sample, queues it, and writes it out when no seek
     * position is set or the cues are still showing at it (they end at or after it).
     */
    override fun accept(value: Any?) {
        // The sample is always queued in d, even when it is not written out immediately below.
        val cues = value as o7.c_2
        val extractor = target as o7.l_2
        val startTime = cues.b
        val encoded = o7.b_2.a(cues.c, cues.a)
        val sample = o7.l_2.a_2(startTime, encoded)
        extractor.d.add(sample)
        val seekTime = extractor.k
        // The unset sentinel means no seek is pending, so every sample is written; otherwise
        // samples ending (start plus duration) before the seek position are only queued. Samples
        // ending exactly at the seek time are written.
        if (seekTime == -9223372036854775807L || cues.b + cues.a >= seekTime) {
            extractor.a(sample)
        }
    }

    /**
     * Applies the insets to the captured view's child view.
     *
     * @return the result of the delegated call.
     */
    override fun e(
            view: View,
            insets: n4.g1_2,
    ): n4.g1_2? {
        // Unlike the other inset callback, the insets are applied to the child view g of the
        // captured view, not to the captured view itself.
        val outer = target as s00.v_2
        return n4.m0_2.c(outer.g, insets)
    }

    /**
     * Passes the controller's device volume values to the listener.
     */
    override fun invoke(
            listener: Any?,
    ) {
        val playerListener = listener as Player.Listener
        val info = (target as MediaControllerImplLegacy.c_2).a
        playerListener.onDeviceVolumeChanged(info.Y, info.Z)
    }

    /**
     * Forwards to [BaseVideoView.f].
     */
    override fun processEvent(
            event: Event?,
    ) = BaseVideoView.f(target as BaseVideoView, event)
}
