/*
 * A sealed set of five states: two data-free singletons, plus data classes holding string ids,
 * event tickets or a link, so a when over them can be exhaustive.
 */
package com.dranotix.presencesdk.moreticketactions

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

sealed class MoreTicketActionsState {
    object Idle : MoreTicketActionsState()

    object CloseWB : MoreTicketActionsState()

    data class TransferViaSMS(val eventIds:List<String>) : MoreTicketActionsState()

    data class TransferViaSMSDialog(val events : List<TmxEventTicketsResponseBody.EventTicket>):MoreTicketActionsState()

    data class CloseWithDeeplink(val deeplink :String) : MoreTicketActionsState()
}
