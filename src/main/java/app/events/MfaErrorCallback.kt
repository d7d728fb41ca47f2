package app.events

import android.app.Activity
import android.content.Intent
import app.http.ListenerRegistry
import app.mfa.MfaError
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import observers.Callback
import playback.PlayerState

class MfaErrorCallback(
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : ListenerRegistry.ResultListener, Callback {
    override fun onChanged(value: Any?) {
        val error = value as MfaError?
        val activity: Activity = context as MFAActivity
        // Only a non-null error finishes the activity, returning the error as the MFA_ERROR extra.
        error?.let {
            activity.setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra("MFA_ERROR", it)
            )
            activity.finish()
        }
    }

    override fun invoke(playerListener: Any?) {
        val listener = playerListener as androidx.media3.common.p_2.c_2
        // As in the progress callback, any kind other than 0 reads the PlayerState.
        when (kind) {
            0 -> listener.V((context as androidx.media3.session.g0_2).k0)
            else -> listener.C((context as PlayerState).reportedState)
        }
    }
}
