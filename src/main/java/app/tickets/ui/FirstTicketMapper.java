/*
 * Maps a list to its first element, cast to an event ticket.
 */
package app.tickets.ui;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.List;
import java.util.function.Function;

/**
 * Retrieves the first ticket from a list.
 */
public final class FirstTicketMapper implements Function {

    @Override
    public final Object apply(Object list) {
        List bundle = (List) list;
        // The list must be non-empty; an empty list throws IndexOutOfBoundsException.
        return ((TmxEventTicketsResponseBody.EventTicket) bundle.get(0));
    }
}
