/*
 * Gathers the added values of a ticket list into the reusable addedValues list, which must be set
 * before the first call; each call clears and refills that same list in ticket order, skipping
 * tickets with null or empty added values.
 */
package com.dranotix.tickets.event_tickets;

import java.util.ArrayList;
import java.util.List;

public final class VoucherStore {
    public ArrayList addedValues;

    public void collectAddedValues(List<TmxEventTicketsResponseBody.EventTicket> list){
        ArrayList<TmxEventTicketsResponseBody.EventTicket.AddedValue> added = addedValues;
        added.clear();
        for (TmxEventTicketsResponseBody.EventTicket eventTicket : list) {
            List<TmxEventTicketsResponseBody.EventTicket.AddedValue> addedValues;
            addedValues = eventTicket.addedValues;
            if (addedValues != null && !addedValues.isEmpty()) {
                added.addAll(eventTicket.addedValues);
            }
        }
    }
}
