/*
 * Forwards checkbox changes in a ticket row to the fragment's model as a selection change for the
 * ticket bound to that holder.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import android.widget.CompoundButton
import com.belrelia.sdk.core.models.AXSTicket

internal class TicketsHolderCheckedListener (
        private val holder: SellTicketsFragment.TicketsHolder
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Changes that arrive while the holder has no bound item are dropped.
        if(holder.itemData != null) {
            holder.fragment.model.changeTicketSelection(holder.itemData!! as AXSTicket, isChecked)
        }
    }
}
