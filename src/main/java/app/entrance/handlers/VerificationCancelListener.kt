/*
 * Handles a dialog button by closing the dialog and ending the verification-code activity with a
 * cancelled result, so its caller sees the cancellation.
 */
package app.entrance.handlers

import android.app.Activity
import android.content.DialogInterface
import com.dranotix.tickets.entrance.VerificationCodeActivity

class VerificationCancelListener(val activity: VerificationCodeActivity?) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity!!.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
