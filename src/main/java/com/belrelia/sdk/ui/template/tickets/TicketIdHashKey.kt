/*
 * Derives a Long key from the ticket id's hashCode. Equal ids give equal keys, but different ids
 * can collide.
 */
package com.belrelia.sdk.ui.template.tickets

import com.belrelia.sdk.core.models.AXSTicket

internal object TicketIdHashKey : (AXSTicket) -> Long {
  override fun invoke(ticket: AXSTicket): Long {
    return ticket.id.hashCode().toLong()
  }
}
