/*
 * Contract for a bus that publishes event-list states to any number of collectors.
 */
package com.dranotix.tickets.event_tickets

import kotlinx.coroutines.flow.SharedFlow

interface EventListBusManager {
    val state: SharedFlow<EventListState>
    suspend fun setState(state: EventListState)
}
