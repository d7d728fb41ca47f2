/*
 * Ends the MFA activity with a cancelled result once a non-null error is observed, carrying that
 * error under the MFA_ERROR extra.
 */
package app.events

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.mfa.MfaError
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity

class MfaErrorCallback(
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : Observer<MfaError?> {
    override fun onChanged(value: MfaError?) {
        val error = value
        val activity: Activity = context as MFAActivity
        // Null errors are skipped, so the activity stays open until a real error arrives; the
        // result is set before finish so that it is delivered.
        error?.let {
            activity.setResult(
                Activity.RESULT_CANCELED,
                Intent().putExtra("MFA_ERROR", it)
            )
            activity.finish()
        }
    }
}
