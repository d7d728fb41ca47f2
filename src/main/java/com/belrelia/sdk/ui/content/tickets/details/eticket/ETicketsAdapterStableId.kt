package com.belrelia.sdk.ui.content.tickets.details.eticket

import com.belrelia.sdk.core.models.AXSTicket

internal object ETicketsAdapterStableId : Function1<AXSTicket, Long> {

    // Stable item id derived from the ticket id
    override fun invoke(entry: AXSTicket): Long {
        // Widened from an Int hash, so two distinct ids can collide.
        return entry.id.hashCode().toLong()
    }

}
