package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.List;

/**
 * View and Presenter of the pager of an event's ticket barcodes.
 */
public interface TmxTicketBarcodePagerContract {

    interface View {
        void displayTickets(List<EventTicket> ticketList, int position);

        void displayBackgroundImage(String url, int surfaceId);

        void showTOTPModal();

        int getCurrentPagerIndexPosition();
    }

    interface Presenter {
        void start();

        void swapTickets(List<EventTicket> data, int position);

        int getCurrentTicketIndex(int position);

        void pageChanged(int position);
    }

    /** Told when the page shown changes the screen's background image or colour. */
    interface BackgroundChangeListener {
        void onBackgroundChanged(String url, int color, int position);
    }
}
