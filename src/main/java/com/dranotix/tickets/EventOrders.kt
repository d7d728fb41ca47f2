/*
 * Pairs one required event with a list of its orders that may be null.
 */
package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

data class EventOrders(
        val event: TmxEventListResponseBody.TmEvent,
        val orders: List<TicketsModuleDelegate.Order>?
)
