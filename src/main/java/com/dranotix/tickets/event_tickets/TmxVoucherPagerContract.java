package com.dranotix.tickets.event_tickets;

import java.util.List;

/**
 * View and Presenter of the pager of an event's vouchers (the tickets' added values).
 */
public interface TmxVoucherPagerContract {

    interface View {
        void displayVouchers(List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers, int behaviour);
    }

    interface Presenter {
        void start();

        void swapVouchers(List<TmxEventTicketsResponseBody.EventTicket> available, int refresh);
    }
}
