package app.ui2

import android.content.DialogInterface

/**
 * The session-expired dialog's button: it only closes the dialog; leaving the screen is up to the
 * dismiss listener.
 */
class SessionExpiredOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
