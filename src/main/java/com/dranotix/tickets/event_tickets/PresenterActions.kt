/*
 * Actions passed to EventsPresenterDataManager.dispatch, each turned into the matching presenter
 * state.
 */
package com.dranotix.tickets.event_tickets

sealed class PresenterActions {
    object LoadEvents: PresenterActions()
    data class RefreshEventsList(val isDeviceConnected: Boolean): PresenterActions()
    data class ForceEventsRefresh(val isDeviceConnected: Boolean): PresenterActions()
}
