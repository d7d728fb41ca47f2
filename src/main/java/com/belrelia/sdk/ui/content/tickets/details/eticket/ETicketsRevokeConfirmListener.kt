/*
 * Confirm button of the revoke dialog. It hands the ticket fixed when the dialog opened to the
 * fragment's model, which it reaches through the click listener.
 */
package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.content.DialogInterface
import com.belrelia.sdk.core.models.AXSTicket

internal class ETicketsRevokeConfirmListener constructor(
    private val click: ETicketsRevokeClickListener,
    private val ticket: AXSTicket
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        click.fragment.model.revoke(ticket)
    }

}
