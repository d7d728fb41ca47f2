/*
 * Hides progress, publishes the events, then posts LoadInvites, in that order.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.showEventListData(eventList: List<TmxEventListModel.EventInfo>) {
    eventListBusManager.setState(EventListState.DisplayProgress(false))
    publishEvents(eventList)
    // An empty list gives LoadInvites(true), otherwise false.
    eventListBusManager.setState(EventListState.LoadInvites(eventList.isEmpty()))
}
