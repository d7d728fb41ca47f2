/*
 * Routes event-list states to the view model: a refresh state calls refreshEventList and a
 * force-refresh state calls forceEventsRefresh, each with a new EventRefreshParams copied field by
 * field from the state's params.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams

/**
 * Refreshes the event list of [model] when a refresh state is emitted.
 */
class EventListStateHandler(private val model: EventsViewModel) {
    suspend fun handle(state: EventListState) {
        // Any other EventListState subtype fails both checks, so handle does nothing for it.
        if (state is EventListState.RefreshEventsList)
            model.refreshEventList(EventRefreshParams(
                isDeviceConnected = state.params.isDeviceConnected,
                regetMemberInfoIfDirty = state.params.regetMemberInfoIfDirty,
                lastUpdated = state.params.lastUpdated,
                makeIntervalTimeText = state.params.makeIntervalTimeText,
                bannerLine1 = state.params.bannerLine1,
                bannerLine2 = state.params.bannerLine2
            ))
        else if (state is EventListState.ForceEventsRefresh)
            // This builds the same six fields as the branch above; only the model method differs.
            model.forceEventsRefresh(EventRefreshParams(
                isDeviceConnected = state.params.isDeviceConnected,
                regetMemberInfoIfDirty = state.params.regetMemberInfoIfDirty,
                lastUpdated = state.params.lastUpdated,
                makeIntervalTimeText = state.params.makeIntervalTimeText,
                bannerLine1 = state.params.bannerLine1,
                bannerLine2 = state.params.bannerLine2
            ))
    }
}
