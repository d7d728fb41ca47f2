package app.events

import android.app.Activity
import android.content.Intent
import app.http.ListenerRegistry
import com.dranotix.authenticationsdk.internal.mfa.presentation.MFAActivity
import observers.Callback

class MfaTokenCallback(
    @JvmField val context: Any?
) : ListenerRegistry.ResultListener, Callback {
    override fun onChanged(value: Any?) {
        val token = value as String?
        val activity: Activity = context as MFAActivity
        // Null, empty or whitespace-only tokens are ignored and the activity stays open.
        if (!token.isNullOrBlank()) {
            val intent = Intent().putExtra("DEVICE_VERIFIED_TOKEN", token)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun invoke(playerListener: Any?) {
        (playerListener as androidx.media3.common.p_2.c_2)
            .l((context as androidx.media3.session.g0_2).z)
    }
}
