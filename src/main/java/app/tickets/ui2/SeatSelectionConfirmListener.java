/*
 * On confirm, collects four things and passes them to the presenter's start: the view's tickets,
 * the ticket operation from the fragment arguments, the key of the selected seat group and the
 * adapter's selected tickets. Then it dismisses the dialog.
 */
package app.tickets.ui2;

import android.os.Bundle;

import com.dranotix.tickets.common.TmxSpecificSeatGroupAdapter;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;
import java.util.List;

/**
     * Starts the ticket operation with the selected seat group and dismisses the dialog.
     */
public final class SeatSelectionConfirmListener implements android.content.DialogInterface.OnClickListener {
    public final com.dranotix.tickets.common.TmxSpecificSeatSelectionView view;

    public SeatSelectionConfirmListener(com.dranotix.tickets.common.TmxSpecificSeatSelectionView view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {
        final List<TmxEventTicketsResponseBody.EventTicket> tickets = view.getTickets();
        final Bundle arguments = view.getArguments();
        // Without arguments the operation is null, and start receives it as null.
        com.dranotix.tickets.common.TmxSpecificSeatSelectionView.TicketOperation ticketOperation = arguments != null
                ? (com.dranotix.tickets.common.TmxSpecificSeatSelectionView.TicketOperation) arguments.getSerializable("ticket_operation")
                : null;

        // Stays empty when there is no list, no adapter or no selection.
        String seatPlaceId = "";
        if (view.seatList != null && view.seatList.getAdapter() != null) {
            // The cast assumes the list's adapter is the seat group adapter type; any other
            // adapter throws ClassCastException.
            com.dranotix.tickets.common.TmxSpecificSeatGroupAdapter adapter = (TmxSpecificSeatGroupAdapter) view.seatList.getAdapter();
            // A negative position means nothing is selected; for example, -1 keeps the empty id,
            // while 2 reads groupKeys[2].
            if (adapter.selectedPosition >= 0) {
                seatPlaceId = adapter.groupKeys[adapter.selectedPosition];
            }
        }
        // Starts as an empty list and is replaced by the adapter's own selectedTickets list, not a
        // copy, when an adapter exists.
        List selectedTickets = new ArrayList<>();
        if (view.seatList != null && view.seatList.getAdapter() != null) {
            com.dranotix.tickets.common.TmxSpecificSeatGroupAdapter adapter = (TmxSpecificSeatGroupAdapter) view.seatList.getAdapter();
            selectedTickets = adapter.selectedTickets;
        }
        view.presenter.start(tickets, ticketOperation, seatPlaceId, selectedTickets);
        // Dismissal comes after start, so start runs while the dialog is still showing.
        dialog.dismiss();
    }
}
