/*
 * Pairs an event ticket with an int position, both fixed at construction, so the two travel
 * together.
 */
package app.tickets.details;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

public final class TicketPosition {
    public final int position;
    public final TmxEventTicketsResponseBody.EventTicket ticket;

    public TicketPosition(TmxEventTicketsResponseBody.EventTicket ticket, int position) {
        this.ticket = ticket;
        this.position = position;
    }
}
