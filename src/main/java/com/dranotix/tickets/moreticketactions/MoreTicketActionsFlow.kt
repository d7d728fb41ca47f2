/*
 * Keeps one shared more-ticket-actions state in a StateFlow and changes it only in response to
 * MoreTicketActionsEvent values. Callers send events to dispatch and collect
 * moreTicketActionsState. Because this is an object, every sender and collector works on the same
 * state.
 */
package com.dranotix.tickets.moreticketactions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object MoreTicketActionsFlow {
    /**
     * Only dispatch writes this value, and outside code gets the read-only view below.
     */
    private val mutableState = MutableStateFlow(MoreTicketActionsState())
    val moreTicketActionsState = mutableState.asStateFlow()

    // Each event replaces the whole state; omitted parts fall back to their defaults
    suspend fun dispatch(event: MoreTicketActionsEvent) {
        when (event) {
            // Start and StartTransferSell differ only in the web view state, and any seat
            // selection state goes back to its default.
            MoreTicketActionsEvent.OnMoreTicketActionsClicked ->
                mutableState.value =
                    MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.Start)

            MoreTicketActionsEvent.OnTransferSellArchticsClicked ->
                mutableState.value =
                    MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.StartTransferSell)

            // Page started, deeplink shown and Next clicked each reset to the default state,
            // clearing any web view or seat selection value set earlier.
            MoreTicketActionsEvent.OnMoreTicketActionsPageStarted ->
                mutableState.value = MoreTicketActionsState()

            MoreTicketActionsEvent.OnCancelTransferSelected ->
                mutableState.value =
                    MoreTicketActionsState(webViewState = MoreTicketActionsState.WebViewState.Close)

            is MoreTicketActionsEvent.OnCloseWithDeeplinkSelected ->
                mutableState.value = MoreTicketActionsState(
                    webViewState = MoreTicketActionsState.WebViewState.CloseWithDeeplink(deeplink = event.deeplink)
                )

            MoreTicketActionsEvent.OnDeepLinkShown ->
                mutableState.value = MoreTicketActionsState()

            is MoreTicketActionsEvent.OnSMSTransferSelected ->
                mutableState.value = MoreTicketActionsState(
                    webViewState = MoreTicketActionsState.WebViewState.Close,
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.TransferViaSMS(
                        selectedEventIds = event.eventIds
                    )
                )

            is MoreTicketActionsEvent.OnSentSMSSelected ->
                mutableState.value = MoreTicketActionsState(
                    webViewState = MoreTicketActionsState.WebViewState.Close,
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.SentTextViaSMS(smsData = event.smsData)
                )

            is MoreTicketActionsEvent.OnSeatSelectionViewOpened ->
                mutableState.value = MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.SelectSeats(
                        selectedEvents = event.eventTickets
                    )
                )

            // MoveNext replaces SelectSeats, so the event tickets stored by
            // OnSeatSelectionViewOpened are no longer held after this event.
            MoreTicketActionsEvent.OnSeatsSelected ->
                mutableState.value = MoreTicketActionsState(
                    seatSelectionState = MoreTicketActionsState.SeatSelectionState.MoveNext
                )

            MoreTicketActionsEvent.OnNextClicked ->
                mutableState.value = MoreTicketActionsState()
        }
    }
}
