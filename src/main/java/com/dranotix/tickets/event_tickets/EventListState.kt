/*
 * Defines every state an event list screen can receive: loading flags, error banners, session
 * expiry, alert messages, refresh requests, loaded event data, past and upcoming lists and tab
 * counters. Singleton objects mark signals without data, while data classes carry a payload and
 * compare by value.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.common.TmxAlertMessageResponseObject
import com.dranotix.tickets.customui.ErrorBannerHelper
import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.eventlist.TmxEventListModel

/**
 * Being sealed, all subclasses are declared here, so a when over this type can be exhaustive
 * without an else branch.
 */
sealed class EventListState {

    object Reset : EventListState()

    // Loading
    data class DisplayProgress(val isLoading: Boolean) : EventListState()
    data class LoadInvites(val isEventsEmpty: Boolean) : EventListState()

    // Error Banner
    data class DisplayErrorBanner(
        val errorType: ErrorBannerHelper.ErrorType,
        val statusCode: Int,
        val repeated: Boolean,
        val callback: () -> Unit
    ) : EventListState()

    /**
     * Unlike DisplayErrorBanner, this carries its own two text lines, a Double error code and a
     * vertical shift, and has no callback.
     */
    data class DisplayLongErrorBanner(
        val line1: String,
        val line2: String,
        val codeError: Double,
        val buttonType: TmxSnackbar.ButtonType,
        val vShift: Int
    ) : EventListState()

    data class ReportError(val isEmpty: Boolean) : EventListState()
    object ShowExpiredSession : EventListState()

    // Last updated
    object LogLastUpdate : EventListState()

    // TMXAlerts
    data class ProcessTMXAlertMessages(val messages: List<TmxAlertMessageResponseObject>?) : EventListState()
    object CheckIfShowWebURL : EventListState()

    // Events
    data class ForceEventsRefresh(val params: EventRefreshParams) : EventListState()
    data class RefreshEventsList(val params: EventRefreshParams) : EventListState()
    data class EventsLoaded(val events: EventsData) : EventListState()

    // List
    data class Events(val events: EventData) : EventListState()
    data class PastEvents(val events: List<TmxEventListModel.EventInfo>) : EventListState()
    data class UpcomingEvents(val events: List<TmxEventListModel.EventInfo>) : EventListState()
    object NoPastEvents : EventListState()
    object NoUpcomingEvents : EventListState()
    /**
     * Both counts are plain Ints and the class places no range check on them.
     */
    data class EventTabCounters(val upcomingEvents: Int, val pastEvents: Int) : EventListState()
}
