package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel

/**
 * Turns an event's voided host orders into the one ticket that stands for them in the list.
 */
class VoidTicketMapper {

    fun map(voidedOrders: List<TmxEventTicketsResponseBody.HostVoidedOrder>?, eventInfo: TmxEventListModel.EventInfo): TmxEventTicketsResponseBody.EventTicket {
        val eventTicket = TmxEventTicketsResponseBody.EventTicket()
        eventTicket.isVoidedOrder = true
        eventTicket.mThirdPartyResale = eventInfo.mThirdPartyResale
        return eventTicket
    }
}
