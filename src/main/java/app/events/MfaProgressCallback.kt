package app.events

import android.view.View
import app.http.ListenerRegistry
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import observers.Callback
import playback.PlayerState

class MfaProgressCallback(
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : ListenerRegistry.ResultListener, Callback {
    override fun onChanged(value: Any?) {
        val isLoading = value as Boolean?
        val activity = context as MFAActivity
        // A null value changes nothing; otherwise a missing progress bar throws as an unset
        // lateinit property would.
        if (isLoading != null) {
            val progressBar: View = activity.p0
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property progressBar has not been initialized"
                )
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun invoke(playerListener: Any?) {
        val listener = playerListener as androidx.media3.common.p_2.c_2
        // kind selects which field type the context is cast to; any value other than 0 takes the
        // PlayerState path.
        when (kind) {
            0 -> listener.E((context as androidx.media3.session.g0_2).j0)
            else -> listener.onIsPlayingChanged((context as PlayerState).isPlaying())
        }
    }
}
