/*
 * Links the shared MoreTicketActionsFlow state to two screens in turn: the tickets pager turns
 * TransferViaSMS into a LaunchSMSTransfer dispatch, and the seat selection view turns the
 * resulting TransferViaSMSDialog into seat selections, then dispatches OnSMSTransferLaunched. Both
 * collect in the view lifecycle scope with collectLatest, so a newer state cancels unfinished
 * handling of the previous one.
 */
package com.dranotix.presencesdk.moreticketactions

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dranotix.presencesdk.common.TmxSpecificSeatGroupAdapter
import com.dranotix.presencesdk.common.TmxSpecificSeatSelectionView
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.presencesdk.event_tickets.TmxTicketsPagerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Regroups the selection by seat group, matching tickets with equals through contains, and leaves
 * out groups with no match; e.g. ticketsMap {G1:[t1,t2], G2:[t3]} with selection [t2] gives
 * {G1:[t2]}, and an empty selection gives an empty map.
 */
fun TmxSpecificSeatGroupAdapter.getSelectedTicketsForTransferBySeatGroup(selectedTickets: List<TmxEventTicketsResponseBody.EventTicket>): Map<String, List<TmxEventTicketsResponseBody.EventTicket>> {
    val filteredTickets = HashMap<String, List<TmxEventTicketsResponseBody.EventTicket>>()
    ticketsMap.forEach {
        val filteredSeatGroup = it.value.filter { eventTicket ->
            selectedTickets.contains(eventTicket)
        }
        if (filteredSeatGroup.isNotEmpty()) {
            filteredTickets[it.key] = filteredSeatGroup
        }
    }
    return filteredTickets
}

fun TmxTicketsPagerView.subscribeMoreTicketActions() {
    viewLifecycleOwner.lifecycleScope.launch {
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
            when (it) {
                MoreTicketActionsState.Idle -> {
                    /* NOOP */
                }
                is MoreTicketActionsState.CloseWithDeeplink -> {
                    Toast.makeText(context, "Jump to event with id ${it.deeplink}", Toast.LENGTH_LONG).show()
                }
                is MoreTicketActionsState.TransferViaSMS -> {
                    // Keeps transferable tickets whose mTicketId is in eventIds; e.g. ids [A, C]
                    // against tickets A, B, C keep A and C.
                    val transferableTickets = presenter.transferableTickets
                    val eventTicketsToTransfer = transferableTickets.filter { ticket ->
                        it.eventIds.contains(ticket.mTicketId)
                    }
                    // Runs outside the collector so a newer state does not cancel the transfer
                    lifecycleScope.launchWhenStarted {
                        // launchWhenStarted waits until the lifecycle is at least STARTED, and the
                        // transfer is started before the tickets are handed on as
                        // LaunchSMSTransfer.
                        presenter.startTransfer()
                        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.LaunchSMSTransfer(eventTicketsToTransfer))
                    }
                }
                else -> { /* NOOP */
                }
            }
        }
    }
}

fun TmxSpecificSeatSelectionView.subscribeMoreTicketActions() {
    viewLifecycleOwner.lifecycleScope.launch {
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
            when (it) {
                MoreTicketActionsState.Idle -> {
                    /* NOOP */
                }
                is MoreTicketActionsState.TransferViaSMSDialog -> {
                    val selectedSeats = getTransferableSelectedSeatsForMoreTicketActionsFlow(it.events)
                    for (entry in selectedSeats) {
                        selectSeatsFromMoreTicketActionsFlow(entry.key, entry.value)
                    }
                    // Sets the state back to Idle, so a collector that subscribes later does not
                    // get this dialog state again, since a StateFlow gives new collectors its
                    // current value.
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSMSTransferLaunched)
                }
                else -> { /* NOOP */
                }
            }
        }
    }
}
