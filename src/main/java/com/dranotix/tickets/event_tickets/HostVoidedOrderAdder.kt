package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel

internal class HostVoidedOrderAdder(
    val eventInfo: TmxEventListModel.EventInfo,
    private val voidMapper: VoidTicketMapper
) : VoidedOrderAdder {

    // Voided orders are shown as one extra ticket at the top, creating the ticket list if it is missing.
    override fun setupTicketAsVoidedOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody) {
        // A null or empty list of voided orders leaves the response untouched; all voided orders
        // are mapped together into a single ticket.
        eventTickets.voidedOrders?.takeIf { it.isNotEmpty() }?.let { voidedOrders ->
            eventTickets.tickets?.add(0, voidMapper.map(voidedOrders, eventInfo))
                ?: let {
                    // This runs only when the ticket list is null, so the mapped ticket becomes
                    // its only entry.
                    eventTickets.tickets = mutableListOf(voidMapper.map(voidedOrders, eventInfo))
                }
        }
    }
}
