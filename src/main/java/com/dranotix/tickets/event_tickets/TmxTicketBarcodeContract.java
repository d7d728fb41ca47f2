/*
 * Splits one ticket's barcode page between a presenter that chooses what the ticket shows and a
 * view that renders it. The view starts the presenter with start, passing isRetry on a repeat
 * attempt. The presenter answers with View calls such as displaySecuredEntryView,
 * displayDeliverableTicket, displaySuperBowlTicket or displayDelayedTicket. It also sets the
 * visibility of the wallet and save-to-phone buttons. The view reports the button taps back
 * through saveToAndroidPayClicked and saveToGoogleWalletClicked, and getTicketId and getEventId
 * expose which ticket the page shows.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;

import java.util.List;

/**
 * View and Presenter of one ticket's barcode page: the presenter picks what the ticket shows
 * (secure entry barcode, delivery notice, delayed notice, will-call seats) and the wallet buttons.
 */
public interface TmxTicketBarcodeContract {

    interface View {
        void displaySecuredEntryView(String token, boolean isTokenHashed);

        void displayDeliverableTicket(String deliveryType, boolean disableInput);

        void displayEntryGate(String entryGate);

        void displaySuperBowlTicket(String section, String row, String seat, TmxEventTicketsResponseBody.Delivery delivery);

        void disableScreenCapture();

        void showNoInternetDialog();

        void showProgress(boolean shouldShow);

        boolean isAppSupportingColorization();

        void applyLiveNationColorization(String ticketBg, String ticketHeading, String accent);

        void displayCustomerReferenceNumber(String customerReferenceNumber);

        void displayGoogleWalletButton(boolean show);

        void displayGoogleWallet(String tppId, EventTicket ticket);

        void displaySeatRestrictions(List<TMXSeatData.SeatRestriction> seatRestrictions);

        void displayCustomerName(String customerName);

        void updateTickets(EventTicket ticket);

        void displayAndroidPay(String walletUrl, String eventId);

        void displaySaveToPhoneButton(boolean show);

        void displayTicketHeading(String vipHeading);

        void displaySeatSupressionViews(SeatSupression seatSupression);

        void displayDelayedTicket();
    }

    interface Presenter {
        void start(boolean isRetry);

        void handleLiveNationColorization();

        void updateTickets(EventTicket ticket);

        void saveToAndroidPayClicked();

        void saveToGoogleWalletClicked();

        String getTicketId();

        String getEventId();
    }
}
