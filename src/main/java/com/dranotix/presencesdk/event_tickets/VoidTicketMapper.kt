/*
 * Turns voided host orders into one EventTicket flagged as voided, carrying the event's
 * third-party resale setting and the orders' ids.
 */
package com.dranotix.presencesdk.event_tickets

import com.dranotix.presencesdk.eventlist.TmxEventListModel

class VoidTicketMapper {

    fun map(voidedTickets: List<TmxEventTicketsResponseBody.HostVoidedOrder>?, eventInfo: TmxEventListModel.EventInfo): TmxEventTicketsResponseBody.EventTicket {
        val eventTicket = TmxEventTicketsResponseBody.EventTicket()
        eventTicket.isVoidedOrder = true
        eventTicket.mThirdPartyResale = eventInfo.mThirdPartyResale

        voidedTickets?.let { list ->
            eventTicket.voidedOrderIds = list.map {
                // A null id maps to "", so ids keep their input positions; a null list leaves
                // voidedOrderIds at its default.
                it.mOrderId ?: ""
            }
        }
        return eventTicket
    }
}
