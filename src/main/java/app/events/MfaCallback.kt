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
        // Only an explicit true ends the activity; null and false are ignored.
        if (cancelled != null && cancelled) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
