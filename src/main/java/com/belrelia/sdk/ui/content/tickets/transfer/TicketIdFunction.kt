/*
 * Maps a ticket to its id, converted to Long with toLong().
 */
package com.belrelia.sdk.ui.content.tickets.transfer

import com.belrelia.sdk.core.models.AXSTicket

private object TicketIdFunction : Function1<AXSTicket, Long> {
    override fun invoke(item: AXSTicket) = item.id.toLong()
}
