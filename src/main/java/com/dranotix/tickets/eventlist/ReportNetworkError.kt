/*
 * Posts ReportError with isEmpty false to the event list bus.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.reportNetworkError() {
    eventListBusManager.setState(EventListState.ReportError(isEmpty = false))
}
