/*
 * Forwards a ticket row's checkbox toggles to the fragment's view model as selection changes for
 * that row's ticket.
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import android.widget.CompoundButton
import com.belrelia.sdk.core.models.AXSTicket

private class TicketsHolderCheckedChangeListener(val holder: TransferFlashTicketsFragment.TicketsHolder) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // With no item bound, the toggle is ignored; a non-ticket item fails the cast.
        holder.itemData?.let { holder.fragment.model.changeTicketSelection(it as AXSTicket, isChecked) }
    }

}
