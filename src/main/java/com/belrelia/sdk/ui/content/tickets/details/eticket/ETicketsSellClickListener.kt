/*
 * Handles a tap on the sell control by showing a confirmation dialog that can't be closed with
 * back or an outside tap, so its buttons are the only way out. Confirming leads to
 * ETicketsSellConfirmListener, which moves to the sell screen, and cancelling only closes the
 * dialog.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.belrelia.sdk.ui.R

internal class ETicketsSellClickListener constructor(internal val fragment: ETicketsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // The fragment is kept in this listener's field because ETicketsSellConfirmListener reads
        // it from there to navigate.
        AlertDialog.Builder(fragment.context)
            .setTitle(fragment.getString(R.string.axs_ticket_detail_sell_alert_msg_title))
            .setMessage(fragment.getString(R.string.axs_ticket_detail_sell_alert_msg))
            .setCancelable(false)
            .setPositiveButton(
                fragment.getString(R.string.axs_ticket_detail_sell_alert_confirm),
                ETicketsSellConfirmListener(this)
            )
            .setNegativeButton(
                fragment.getString(R.string.axs_ticket_detail_sell_alert_cancel),
                ETicketsSellCancelListener
            )
            .show()
    }

}

/** The dialog's cancel button: the dialog closes, nothing else happens. */
internal object ETicketsSellCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
