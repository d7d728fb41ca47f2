package com.dranotix.tickets.common;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.List;
import java.util.Map;

/**
 * View and Presenter of the seat selection screen: the presenter groups the tickets by order (or
 * event), section and row and keeps the selection within one group.
 */
public interface TmxSeatSelectionContract {

    interface View {
        void showTitle(int titleResId);

        void showSeats(Map<String, List<EventTicket>> ticketGroups, String infoMessage);

        void selectSeats(String groupKey, List<EventTicket> selectedTickets);

        void showDialogDifferentGroupsWarning(String title, EventTicket ticket, String previousKey, List<EventTicket> previousTickets);
    }

    interface Presenter {
        void start(List<EventTicket> tickets, TmxSpecificSeatSelectionView.TicketOperation ticketOperation,
                   String defaultGroupKey, List<EventTicket> defaultTickets);

        void onSeatGroupSelected(String title, EventTicket ticket, boolean allowGroupChange,
                                 String previousKey, List<EventTicket> previousTickets);
    }
}
