/*
 * Hands the alert list unchanged to the event list bus as one ProcessTMXAlertMessages state.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.event_tickets.EventListState

internal suspend fun EventsViewModel.processAlertMessages(
    alerts: List<TmxAlertMessageResponseObject>
) {
    eventListBusManager.setState(EventListState.ProcessTMXAlertMessages(alerts))
}
