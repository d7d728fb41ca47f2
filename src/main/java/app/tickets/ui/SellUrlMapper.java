/*
 * Maps an event ticket to its sell-button override URL, which may be null.
 */
package app.tickets.ui;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.function.Function;

public final class SellUrlMapper implements Function {

    @Override
    public final Object apply(Object ticket) {
        return ((TmxEventTicketsResponseBody.EventTicket) ticket).sellButtonOverrideURL;
    }
}
