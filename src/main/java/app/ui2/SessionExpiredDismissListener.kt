/*
 * Each time the dialog is dismissed, calls the session-expired callback with Unit.
 */
package app.ui2

import android.content.DialogInterface
import com.dranotix.tickets.util.DialogUtils

class SessionExpiredDismissListener(
    private val sessionExpiredListener: (Unit) -> Unit
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        DialogUtils
        sessionExpiredListener.invoke(Unit)
    }
}
