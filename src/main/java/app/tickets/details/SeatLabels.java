/*
 * Supplies seat labels for one ticket to the seat suppression logic. Display values come from the
 * ticket's own section, row and seat data through the seat suppression helpers. Default titles and
 * the general admission text are read from string resources of the given context. Both the context
 * and the ticket are fixed at construction.
 */
package app.tickets.details;

import android.content.Context;

import com.dranotix.tickets.R;
import com.dranotix.tickets.event_tickets.SeatSupressionLabels;
import com.dranotix.tickets.event_tickets.SeatSupressionManagerKt;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

public final class SeatLabels implements SeatSupressionLabels {
    public final Context context;
    public final TmxEventTicketsResponseBody.EventTicket ticket;

    public SeatLabels(Context context, TmxEventTicketsResponseBody.EventTicket ticket) {
        this.ticket = ticket;
        this.context = context;
    }

    @Override
    public String getDisplaySectionLabel() {
        return SeatSupressionManagerKt.getDisplayTextForLabel(ticket.mSectionLabel);
    }

    @Override
    public String getDisplayRowLabel() {
        return SeatSupressionManagerKt.getDisplayTextForLabel(ticket.mRowLabel);
    }

    @Override
    public String getDisplaySeatLabel() {
        // Unlike section and row, which each read a single label field, the seat text is derived
        // from the whole ticket.
        return SeatSupressionManagerKt.getSeatInfo(ticket);
    }

    @Override
    public String getDefaultSectionLabel() {
        return context.getString(R.string.tickets_section_label);
    }

    @Override
    public String getDefaultRowLabel() {
        return context.getString(R.string.tickets_row_label);
    }

    @Override
    public String getDefaultSeatLabel() {
        return context.getString(R.string.tickets_seat_label);
    }

    @Override
    public String getGeneralAdmission() {
        return context.getString(R.string.tickets_general_admission_label);
    }
}
