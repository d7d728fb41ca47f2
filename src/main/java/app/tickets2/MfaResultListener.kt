package app.tickets2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.mfa.MfaError
import com.dranotix.tickets.event_tickets.MFAActivityResultLauncher

/**
 * Hands the MFA screen's result to its launcher's callbacks.
 */
class MfaResultListener(
    val launcher: Any?
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // RESULT_OK passes the verified device token on, RESULT_CANCELED the MFA error.
        val activityResult = result
        val mfaLauncher = launcher as MFAActivityResultLauncher

        // Result codes other than OK and CANCELED are ignored, so neither callback runs.
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // Missing data or extra gives an empty token, so onSuccess still runs on OK.
                val token = activityResult.data
                    ?.getStringExtra("DEVICE_VERIFIED_TOKEN")
                    ?: ""
                mfaLauncher.onSuccess(token)
            }
            Activity.RESULT_CANCELED -> {
                // Missing or foreign-typed extras fall back to MfaError.Generic, so onError always gets a
                // non-null error.
                val error = activityResult.data
                    ?.getSerializableExtra("MFA_ERROR") as? MfaError
                    ?: MfaError.Generic
                mfaLauncher.onError(error)
            }
        }
    }
}
