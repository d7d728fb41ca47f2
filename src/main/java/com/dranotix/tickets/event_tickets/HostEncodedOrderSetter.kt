/*
 * Fills in a missing encoded order id on each host order of the event, matching by order id or
 * legacy order id against the response's voided orders first and its tickets second.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Sets order encoded id to HostOrders that have none, taken from matching voided orders or tickets
 */
internal class HostEncodedOrderSetter(val eventInfo: TmxEventListModel.EventInfo) : EncodedOrderSetter {

    override fun setEncodedOrderIdToHostOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody) {
        // Only host orders whose encoded id is null or blank are changed; ones that already have
        // an id stay as they are.
        eventInfo.mHostOrders?.filter { it.mEncodedOrderId.isNullOrBlank() }?.forEach { hstOrder: TmxEventListResponseBody.HostOrder ->
            val encodedOrderId: String? = if (eventTickets.voidedOrders != null)
                eventTickets.voidedOrders?.find { it.mOrderId == hstOrder.mOrderId || it.mOrderId == hstOrder.mLegacyOrderId }?.mEncodedOrderId
                else null
            // A blank id from a voided order falls through to the tickets; if neither list
            // matches, the field is set to null.
            hstOrder.mEncodedOrderId = if (encodedOrderId.isNullOrBlank()) {
                eventTickets.tickets?.find { it.mOrderId == hstOrder.mOrderId || it.mOrderId == hstOrder.mLegacyOrderId }?.mEncodedOrderId
            } else encodedOrderId
        }
    }
}
