/*
 * Handles a tap on the revoke control by asking for confirmation in a modal dialog. The ticket is
 * taken from the fragment's list at the barcode pager's current page, so the list and the pager's
 * pages must keep the same order. Confirming passes that ticket to ETicketsRevokeConfirmListener,
 * and cancelling only closes the dialog.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.belrelia.sdk.core.models.AXSTicket
import com.belrelia.sdk.ui.R

internal class ETicketsRevokeClickListener constructor(internal val fragment: ETicketsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Needs the fragment's view to exist: the !! throws if the tap arrives after the view is
        // gone.
        val ticket: AXSTicket = fragment.tickets[fragment
            .view!!
            .findViewById<ViewPager2>(R.id.axsETicketsBarcodeList)
            .currentItem]
        AlertDialog.Builder(fragment.context)
            .setMessage(
                fragment.getString(
                    R.string.axs_e_tickets_detail_revoke_message_format,
                    ticket.forwardedTo?.firstName
                )
            )
            .setCancelable(false)
            .setPositiveButton(
                fragment.getString(R.string.axs_e_tickets_detail_revoke_alert_confirm),
                ETicketsRevokeConfirmListener(this, ticket)
            )
            .setNegativeButton(
                fragment.getString(R.string.axs_e_tickets_detail_revoke_alert_cancel),
                ETicketsRevokeCancelListener
            )
            .show()
    }

}

/** The dialog's cancel button: the dialog closes, nothing else happens. */
internal object ETicketsRevokeCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
