package app.tickets2

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.buttons.FullScreenButtonController
import com.dranotix.tickets.event_tickets.MFAActivityResultLauncher
import hf.p_2
import od.b_2
import app.mfa.d_2

class MfaResultListener(
    val launcher: Any?
) : EventListener, j.a_2, p_2.a_2 {

    override fun processEvent(event: Event) {
        // This handler requires launcher to be a FullScreenButtonController, while b requires an
        // MFAActivityResultLauncher. One instance serves only one role.
        FullScreenButtonController.b(launcher as FullScreenButtonController, event)
    }

    override fun b(result: Any) {
        // RESULT_OK passes the verified device token on, RESULT_CANCELED the MFA error.
        val activityResult = result as ActivityResult
        val mfaLauncher = launcher as MFAActivityResultLauncher

        // Result codes other than OK and CANCELED are ignored, so neither callback runs.
        when (activityResult.getResultCode()) {
            Activity.RESULT_OK -> {
                // Missing data or extra gives an empty token, so a_5 still runs on OK.
                val token = activityResult.getData()
                    ?.getStringExtra("DEVICE_VERIFIED_TOKEN")
                    ?: ""
                mfaLauncher.a_5(token)
            }
            Activity.RESULT_CANCELED -> {
                // Missing or foreign-typed extras fall back to d_2.Generic, so b_4 always gets a
                // non-null error.
                val error = activityResult.getData()
                    ?.getSerializableExtra("MFA_ERROR") as? d_2
                    ?: d_2.Generic
                mfaLauncher.b_4(error)
            }
        }
    }

    override fun invoke(value: Any?) {
        (value as b_2).onSeekStarted(launcher as b_2.a_2)
    }
}
