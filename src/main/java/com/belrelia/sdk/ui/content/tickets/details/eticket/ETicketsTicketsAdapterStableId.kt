package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.core.models.AXSTicket

internal object ETicketsTicketsAdapterStableId : Function1<AXSTicket, Long> {

    // Stable item id derived from the ticket id
    override fun invoke(entry: AXSTicket): Long {
        // Same id scheme as ETicketsAdapterStableId; Int hash widened to Long, collisions
        // possible.
        return entry.id.hashCode().toLong()
    }

}
