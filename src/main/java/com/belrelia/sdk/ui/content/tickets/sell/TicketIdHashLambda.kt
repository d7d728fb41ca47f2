/*
 * Derives a Long key for a ticket from its id's hashCode. Equal ids give equal keys, but different
 * ids may collide.
 */
package com.belrelia.sdk.ui.content.tickets.sell

import com.belrelia.sdk.core.models.AXSTicket

internal object TicketIdHashLambda : (AXSTicket) -> Long {

    override fun invoke(ticket: AXSTicket): Long {
        return ticket.id.hashCode().toLong()
    }
}
