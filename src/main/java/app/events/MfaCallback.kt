package app.events

import android.app.Activity
import androidx.media3.session.e0_2
import app.http.ListenerRegistry
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import observers.Callback
import outcomes.Outcome
import playback.PlayerState

class MfaCallback(
    @JvmField val viewModel: Any?
) : e0_2.e_2, ListenerRegistry.ResultListener, Callback {
    override fun c(
        session: androidx.media3.session.a0_2,
        controller: androidx.media3.session.z_2.d_2,
        sequence: Int
    ): Any? {
        // When m() is true nothing is applied or replied, yet DONE is still returned.
        if (!session.m()) {
            val player: PlayerHolder = session.s
            (viewModel as e0_2.b_2).a(player, controller)
            e0_2.m6(controller, sequence, SessionReply(0))
        }
        return Outcome.DONE
    }

    override fun onChanged(value: Any?) {
        val cancelled = value as Boolean?
        val activity: Activity = viewModel as MFAActivity
        // Only an explicit true ends the activity; null and false are ignored. Result code 0 is
        // RESULT_CANCELED.
        if (cancelled != null && cancelled) {
            activity.setResult(0)
            activity.finish()
        }
    }

    override fun invoke(playerListener: Any?) {
        (playerListener as androidx.media3.common.p_2.c_2)
            .onPlaybackSuppressionReasonChanged((viewModel as PlayerState).playbackSuppressionReason)
    }
}
