/*
 * Handles a dialog button whose sole action is dismissing the clicked dialog.
 */
package app.entrance.handlers

import android.content.DialogInterface

class VerificationDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
