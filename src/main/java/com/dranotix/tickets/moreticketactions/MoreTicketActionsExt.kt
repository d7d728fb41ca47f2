/*
 * Ties three views to the shared MoreTicketActionsFlow state stream. Each extension collects
 * moreTicketActionsState with collectLatest, reacts to certain webViewState or seatSelectionState
 * variants and dispatches an event back into the flow. The pager view opens the web view, toasts a
 * deeplink and starts an SMS transfer or SMS text. The seat view selects seats by group, and the
 * transfer dialog moves to its next screen. The helpers at the end convert between ticket lists
 * and id lists.
 */
package com.dranotix.tickets.moreticketactions

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.common.TmxSpecificSeatGroupAdapter
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.transfer.TmxTransferDialogView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun TmxTicketsPagerView.subscribeMoreTicketActions() {
  viewLifecycleOwner.lifecycleScope.launch {
    MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
      // The web view and seat selection states are checked separately, so one emitted state can
      // run a web view branch and a seat selection branch.
      if (it.webViewState is MoreTicketActionsState.WebViewState.Start) {
        moreTicketActionsModule?.openWebView()

        // This dispatch runs in its own coroutine on lifecycleScope, not as a child of the
        // collectLatest block, so a new emission that restarts the block does not cancel it.
        lifecycleScope.launch {
          MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted)
        }
      } else if (it.webViewState is MoreTicketActionsState.WebViewState.CloseWithDeeplink) {
        Toast.makeText(context, "Jump to event with id ${(it.webViewState as MoreTicketActionsState.WebViewState.CloseWithDeeplink).deeplink}", Toast.LENGTH_LONG).show()
        lifecycleScope.launch {
          MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnDeepLinkShown)
        }
      }

      if (it.seatSelectionState is MoreTicketActionsState.SeatSelectionState.TransferViaSMS) {
        presenter.disableRefreshTicketsView()
        // Keeps only transferable tickets whose mTicketId is in selectedEventIds. Ids with no
        // matching ticket are dropped.
        val selectedTickets = presenter.transferableTickets.filter { ticket -> (it.seatSelectionState as MoreTicketActionsState.SeatSelectionState.TransferViaSMS).selectedEventIds.contains(ticket.mTicketId) }
        // Refresh is disabled at once, but it is re-enabled only after startTransfer and the
        // dispatch, once the lifecycle is started.
        lifecycleScope.launchWhenStarted {
          presenter.startTransfer()
          MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSeatSelectionViewOpened(selectedTickets))
          presenter.enableRefreshTicketsView()
        }
      }

      if (it.seatSelectionState is MoreTicketActionsState.SeatSelectionState.SentTextViaSMS) {
        lifecycleScope.launchWhenStarted {
          // SMS text that could not be read carries no data, and no message is started.
          (it.seatSelectionState as MoreTicketActionsState.SeatSelectionState.SentTextViaSMS).smsData?.let { sms ->
            presenter.startSendTextSMS(sms)
          }

          // Dispatched whether or not smsData was null.
          MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCancelTransferSelected)
        }
      }

    }
  }
}

fun TmxSpecificSeatSelectionView.subscribeMoreTicketActions() {
  lifecycleScope.launchWhenStarted {
    MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
      if (it.seatSelectionState is MoreTicketActionsState.SeatSelectionState.SelectSeats) {
        // The seatList adapter must be a TmxSpecificSeatGroupAdapter, or the cast throws.
        val transferableTicketsBySeatSection = (seatList.adapter as TmxSpecificSeatGroupAdapter).getSelectedTicketsForTransferBySeatGroup((it.seatSelectionState as MoreTicketActionsState.SeatSelectionState.SelectSeats).selectedEvents)

        val view = this@subscribeMoreTicketActions
        transferableTicketsBySeatSection.forEach { (seatSection, ticketsList) ->
          view.selectSeats(seatSection, ticketsList)
        }

        // Dispatched even when no group held a selected ticket.
        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSeatsSelected)
      }
    }
  }
}

fun TmxTransferDialogView.subscribeMoreTicketActions() {
  viewLifecycleOwner.lifecycleScope.launch {
    MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
      // The screen advances before OnNextClicked is dispatched.
      if (it.seatSelectionState is MoreTicketActionsState.SeatSelectionState.MoveNext) {
        nextScreen()
        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnNextClicked)
      }
    }
  }
}

fun List<EventTicket>.getEventTicketsFromTicketIds(eventIds: List<String>) =
  filter { eventIds.contains(it.mTicketId) }

/**
 * Matches each selected ticket to its group by equality. For example, groups A=[t1,t2] and B=[t3]
 * with selection [t2] give {A=[t2]}, and B is left out. A HashMap does not keep the adapter's
 * group order.
 */
fun TmxSpecificSeatGroupAdapter.getSelectedTicketsForTransferBySeatGroup(selectedTickets: List<EventTicket>): MutableMap<String, List<EventTicket>> {
  val ticketsBySeatGroup = hashMapOf<String, List<EventTicket>>()
  this.getTicketsMap().entries.forEach { groupTicketsCollection ->
    val tickets = groupTicketsCollection.value.filter { selectedTickets.contains(it) }
    if (tickets.isNotEmpty()) {
      ticketsBySeatGroup[groupTicketsCollection.key] = tickets
    }
  }
  return ticketsBySeatGroup
}

// Null or blank ticket ids become empty strings
fun List<EventTicket>.getTicketIdsFromEventTickets() =
  ArrayList(map { it.mTicketId.takeIf { id -> !id.isNullOrBlank() } ?: "" })
