/*
 * Splits the ticket access screen between a presenter that decides what to show and a view that
 * shows it. The activity builds the presenter, calls start and then checkSecureTicketAndVoucher,
 * and passes page changes, back presses and background changes to it. The presenter answers
 * through the View methods.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;

import com.dranotix.tickets.common.TmxAlertMessageResponseObject;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.List;

/**
 * View and Presenter of the ticket access screen (an event's barcodes and vouchers), as
 * TicketAccessPresenter and TmxTicketAccessPagerView use them.
 */
public interface TmxTicketAccessContract {

    interface View {
        void displayEventTitle(String eventName, String eventDate, String venue);

        void displayPageNavigation(boolean display);

        void displayTicketsWithAddedValue(String[] selectedIds, List<EventTicket> tickets, List<EventTicket> addedValueTickets, int position);

        void displayTickets(List<EventTicket> tickets, int position);

        void sendAnalytics(EventTicket ticket);

        void displayVoucherTab(boolean display);

        void updateEventTitle(String eventName);

        void refreshTickets(List<EventTicket> tickets);

        /**
         * The activity's implementation finishes with this position as its result.
         */
        void handleBackPressed(int position);

        void openHelp(EventTicket ticket);

        void displayVipColor(int color);

        void displayBackgroundImage(String url);

        void displayAlertMessage(TmxAlertMessageResponseObject alertMessage);
    }

    interface Presenter {
        void start(Context context);

        void checkSecureTicketAndVoucher();

        void onPageChanged();

        void swapTickets(List<EventTicket> data);

        /**
         * The activity calls this with the newly selected barcode page, before onPageChanged.
         */
        void updateTicketPosition(int position);

        void onBackPressed(int position);

        void onHelpPressed();

        void backgroundChanged(String url, int color);

        void checkIfAlertMessageRequested(Context context);
    }
}
