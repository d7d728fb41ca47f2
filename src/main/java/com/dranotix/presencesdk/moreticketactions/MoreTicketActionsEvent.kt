/*
 * Closed set of events the ticket-actions flow emits, so a when over it is exhaustive; only the
 * deeplink, transfer and SMS launch events carry data.
 */
package com.dranotix.presencesdk.moreticketactions

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

sealed class MoreTicketActionsEvent {
    object OnCloseWB : MoreTicketActionsEvent()
    data class OnCloseWithDeeplink(val deeplink: String) : MoreTicketActionsEvent()
    data class OnInitiateTransfer(val eventIds: List<String>) : MoreTicketActionsEvent()
    data class LaunchSMSTransfer(val eventTickets: List<TmxEventTicketsResponseBody.EventTicket>) : MoreTicketActionsEvent()
    object OnSMSTransferLaunched : MoreTicketActionsEvent()
}
