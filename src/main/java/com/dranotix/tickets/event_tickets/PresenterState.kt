/*
 * Closed set of presenter states; both refresh variants carry whether the device is connected.
 */
package com.dranotix.tickets.event_tickets

sealed class PresenterState {
    object Idle : PresenterState()
    object LoadEvents : PresenterState()
    data class ForceEventsRefresh(val isDeviceConnected: Boolean) : PresenterState()
    data class RefreshEventsList(val isDeviceConnected: Boolean) : PresenterState()
}
