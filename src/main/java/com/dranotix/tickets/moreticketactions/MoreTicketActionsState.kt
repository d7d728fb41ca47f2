/*
 * Immutable state for the more-ticket-actions screen, kept as two independent parts, web view and
 * seat selection, both starting Idle. A change produces a new instance.
 */
package com.dranotix.tickets.moreticketactions

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

data class MoreTicketActionsState(
    val webViewState: WebViewState = WebViewState.Idle,
    val seatSelectionState: SeatSelectionState = SeatSelectionState.Idle
) {
    sealed class WebViewState {
        object Idle : WebViewState()
        object Start : WebViewState()
        object StartTransferSell : WebViewState()
        object Close : WebViewState()
        data class CloseWithDeeplink(val deeplink: String) : WebViewState()
    }

    sealed class SeatSelectionState {
        object Idle : SeatSelectionState()
        /**
         * Holds the seat transfer ids sent by the page, which may be empty if they could not be
         * parsed.
         */
        data class TransferViaSMS(val selectedEventIds: List<String>) : SeatSelectionState()
        /**
         * smsData is null when the page's SMS JSON could not be parsed or lacked a field.
         */
        data class SentTextViaSMS(val smsData: MoreTicketActionsJSInterface.SmsData?) :
            SeatSelectionState()

        data class SelectSeats(val selectedEvents: List<TmxEventTicketsResponseBody.EventTicket>) :
            SeatSelectionState()

        object MoveNext : SeatSelectionState()
    }
}
