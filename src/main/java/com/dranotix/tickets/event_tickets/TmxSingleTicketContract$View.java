package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.eventlist.EventSource;

/**
 * Main view for one ticket in the event's ticket list; methods taking a position refer to the
 * ticket's index in that list.
 */
public interface TmxSingleTicketContract$View {
    void displayNoInfoTicketHeader();

    void displayTicketInfo(TmxEventTicketsResponseBody.EventTicket eventTicket);

    void displayInfoIcon(final boolean isVisible);

    void displayVerifiedLogo(final boolean isVisible);

    void displaySectionAndRow(final String section, final String row);

    void displaySeatInfo(final String seatInfo);

    /**
     * SeatSupression replaces the normal section, row and seat display when seat details are
     * hidden.
     */
    void displaySeatSupressionViews(SeatSupression seatInfo);

    void displayDownloadError();

    void displayParkwhizTickets(TmxEventTicketsResponseBody.EventTicket ticket);

    void showUrl(final TmxEventTicketsResponseBody.EventTicket ticket, String url);

    void displayUPSTrackPackage(final TmxEventTicketsResponseBody.EventTicket ticket);

    void applyBranding(TmxEventTicketsResponseBody.EventTicket ticket);

    void displayTicketImageData(TicketRowData rowData);

    void checkIfSeatRangeFits();

    void displayTicketsForSuperbowl(int position, TmxEventTicketsResponseBody.EventTicket ticket);

    void displayBarcodedTicket(final int position, final TmxEventTicketsResponseBody.EventTicket ticket);

    void showMFAForBarcode();

    void launchLiveStream(String url);

    void displayFlashSeatsTickets(final TmxEventTicketsResponseBody.EventTicket ticket);

    void displayCancelPostedTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

    void displayTicketDetails(final TmxEventTicketsResponseBody.EventTicket ticket, final int position);

    void displayCancelTransferForTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

    /**
     * savedLocation is the local path of a downloaded third-party file to hand to another app.
     */
    void displayIntentChooser(String savedLocation);

    void displayTmxToast();

    void showDownloadingProgress(boolean show);

    void setAvailableTicket();

    void showNoInternetDialog();

    /**
     * Edit and cancel posting both open a web view; the event title and EventSource travel with
     * the URL.
     */
    void launchEditListingWebView(String cancelPostingUrl, String eventTitle, EventSource source);

    void launchCancelPostingWebView(String cancelPostingUrl, String eventTitle, EventSource source);

    void onAndroidPayPresenceError();

    /**
     * The JWT is the value from TmxSingleTicketModel.getWalletJwt, which returns an empty string
     * rather than null when absent.
     */
    void launchAddToGoogleWallet(String jwt, String eventKey);

    void showMFAForSaveToPhone();

    void showProgressBarOnEditListingBtn();

    void hideProgressBarOnEditListingBtn();

    void showEditPostingButton();

    void hideEditPostingButton();

    /**
     * Visibility and availability are separate: a button can be shown yet disabled.
     */
    void toggleEditPostingVisibility(boolean isVisible);

    void toggleCancelPostingVisibility(boolean isVisible);

    void toggleEditPostingAvailability(boolean isAvailable);

    void toggleCancelPostingAvailability(boolean isAvailable);

    void toggleCancelTransferVisibility(boolean isVisible);

    void toggleCancelTransferAvailability(boolean isAvailable);
}
