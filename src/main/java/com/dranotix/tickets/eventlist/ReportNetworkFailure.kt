/*
 * Reports failure as ReportError, isEmpty false, on the event list bus.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.reportNetworkFailure() {
    eventListBusManager.setState(EventListState.ReportError(isEmpty = false))
}
