package com.belrelia.sdk.core.models.flashseats;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;

import java.util.ArrayList;
import java.util.List;

/**
 * A Flash Seats order: the order history's order as the Flash Seats screens see it, its seats
 * by their state (held, listed, sent) and the member holding it.
 */
public class Order {
    private final GsonOrder order;

    public Order(GsonOrder order) {
        this.order = order;
    }

    public String getOrderId() {
        return order.getOrderId();
    }

    public String getRegionId() {
        return order.getRegionId();
    }

    public String getCurrencyCode() {
        return order.getCurrencyCode();
    }

    public long getMemberId() {
        return order.getMemberId();
    }

    public long getMobileId() {
        return order.getMobileId();
    }

    public Event getEvent() {
        return order.getEvent() != null ? new Event(order.getEvent()) : null;
    }

    public List<Ticket> getTickets() {
        List<Ticket> tickets = new ArrayList<>();
        for (GsonTicket ticket : order.getTickets()) {
            tickets.add(new Ticket(ticket));
        }
        return tickets;
    }

    public List<Ticket> getTickets(FSTicketState state) {
        List<Ticket> tickets = new ArrayList<>();
        for (Ticket ticket : getTickets()) {
            if (ticket.getState() == state) tickets.add(ticket);
        }
        return tickets;
    }

    /** The seats of the listing [listingId] in [state]. */
    public List<Ticket> getTickets(FSTicketState state, long listingId) {
        List<Ticket> tickets = new ArrayList<>();
        for (Ticket ticket : getTickets(state)) {
            if (ticket.getListingId() == listingId) tickets.add(ticket);
        }
        return tickets;
    }

    public List<Ticket> availableTickets() {
        return getTickets(FSTicketState.Available);
    }

    public List<Ticket> listedTickets() {
        return getTickets(FSTicketState.Listed);
    }

    /** The seats offered in the listing [listingId]. */
    public List<Ticket> listedTickets(long listingId) {
        return getTickets(FSTicketState.Listed, listingId);
    }
}
