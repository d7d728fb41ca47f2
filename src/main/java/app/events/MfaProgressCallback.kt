/*
 * Shows or hides the MFA activity's progress bar as a loading flag changes.
 */
package app.events

import android.view.View
import androidx.lifecycle.Observer
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity

class MfaProgressCallback(
    @JvmField val context: Any?,
    @JvmField val kind: Int
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        val isLoading = value
        val activity = context as MFAActivity
        // A null flag keeps the current visibility; false uses GONE, so the bar also stops taking
        // layout space.
        if (isLoading != null) {
            val progressBar: View = activity.progressBar
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
