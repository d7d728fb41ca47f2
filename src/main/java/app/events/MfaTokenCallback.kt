/*
 * Finishes the MFA activity with RESULT_OK and the verified device token once a usable token is
 * observed.
 */
package app.events

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity

class MfaTokenCallback(
    @JvmField val context: Any?
) : Observer<String?> {
    override fun onChanged(value: String?) {
        val token = value
        val activity: Activity = context as MFAActivity
        // Null, empty and whitespace-only tokens such as "  " are ignored, which leaves the
        // activity open.
        if (!token.isNullOrBlank()) {
            val intent = Intent().putExtra("DEVICE_VERIFIED_TOKEN", token)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
