/*
 * Holds one process-wide MutableStateFlow of MoreTicketActionsState, exposed read-only, and turns
 * each dispatched event into a sequence of state emits. Most events emit short-lived states and
 * then return to Idle, while LaunchSMSTransfer leaves TransferViaSMSDialog in place until
 * OnSMSTransferLaunched resets it.
 */
package com.dranotix.presencesdk.moreticketactions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.yield

object MoreTicketActionsFlow {

    private val _moreTicketActionsState =
        MutableStateFlow<MoreTicketActionsState>(MoreTicketActionsState.Idle)
    val moreTicketActionsState: StateFlow<MoreTicketActionsState> = _moreTicketActionsState.asStateFlow()

    suspend fun dispatch(event: MoreTicketActionsEvent) {
        when (event) {
            MoreTicketActionsEvent.OnCloseWB -> {
                _moreTicketActionsState.emit(MoreTicketActionsState.CloseWB)
                // yield lets other coroutines on the dispatcher run, giving collectors a chance to
                // see CloseWB before Idle replaces it.
                yield()
                _moreTicketActionsState.emit(MoreTicketActionsState.Idle)
            }
            is MoreTicketActionsEvent.OnCloseWithDeeplink -> {
                _moreTicketActionsState.emit(MoreTicketActionsState.CloseWB)
                _moreTicketActionsState.emit(MoreTicketActionsState.CloseWithDeeplink(event.deeplink))
                _moreTicketActionsState.emit(MoreTicketActionsState.Idle)
            }
            is MoreTicketActionsEvent.OnInitiateTransfer -> {
                _moreTicketActionsState.emit(MoreTicketActionsState.CloseWB)
                _moreTicketActionsState.emit(MoreTicketActionsState.TransferViaSMS(event.eventIds))
                _moreTicketActionsState.emit(MoreTicketActionsState.Idle)
            }
            is MoreTicketActionsEvent.LaunchSMSTransfer -> {
                // Not reset here, because the seat selection view reads this state and then
                // dispatches OnSMSTransferLaunched.
                _moreTicketActionsState.emit(MoreTicketActionsState.TransferViaSMSDialog(event.eventTickets))
            }
            MoreTicketActionsEvent.OnSMSTransferLaunched -> {
                _moreTicketActionsState.emit(MoreTicketActionsState.Idle)
            }
        }
    }
}
