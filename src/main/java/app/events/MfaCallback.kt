package app.events

import android.app.Activity
import androidx.lifecycle.Observer
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity

class MfaCallback(
    @JvmField val viewModel: Any?
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val cancelled = value
        val activity: Activity = viewModel as MFAActivity
        // Only an explicit true ends the activity; null and false are ignored. Result code 0 is
        // RESULT_CANCELED.
        if (cancelled != null && cancelled) {
            activity.setResult(0)
            activity.finish()
        }
    }
}
