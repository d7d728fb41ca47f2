/*
 * Defines the closed set of actions that MoreTicketActionsFlow.dispatch maps to new
 * MoreTicketActionsState values. Objects mark plain actions, and data classes carry a deeplink,
 * event ids, SMS data or event tickets into the state.
 */
package com.dranotix.tickets.moreticketactions

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

internal sealed class MoreTicketActionsEvent {
    object OnMoreTicketActionsClicked : MoreTicketActionsEvent()
    object OnTransferSellArchticsClicked : MoreTicketActionsEvent()
    object OnMoreTicketActionsPageStarted : MoreTicketActionsEvent()
    object OnCancelTransferSelected : MoreTicketActionsEvent()
    data class OnCloseWithDeeplinkSelected internal constructor(val deeplink: String) :
        MoreTicketActionsEvent()

    object OnDeepLinkShown : MoreTicketActionsEvent()
    data class OnSMSTransferSelected internal constructor(val eventIds: List<String>) :
        MoreTicketActionsEvent()

    /**
     * smsData may be null and is passed unchanged into SentTextViaSMS.
     */
    data class OnSentSMSSelected internal constructor(val smsData: MoreTicketActionsJSInterface.SmsData?) :
        MoreTicketActionsEvent()

    data class OnSeatSelectionViewOpened internal constructor(val eventTickets: List<TmxEventTicketsResponseBody.EventTicket>) :
        MoreTicketActionsEvent()

    object OnSeatsSelected : MoreTicketActionsEvent()
    object OnNextClicked : MoreTicketActionsEvent()
}
