/*
 * Returns a copy of a ticket with its status set to Available.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.models.AXSTicket

private object MakeTicketAvailable : (AXSTicket) -> AXSTicket {
    override operator fun invoke(ticket: AXSTicket): AXSTicket =
        ticket.copy(status = AXSTicket.Status.Available)
}
