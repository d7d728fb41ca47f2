/*
 * Posts LogLastUpdate to the view model's event list bus state.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.logLastUpdate() {
    eventListBusManager.setState(EventListState.LogLastUpdate)
}
