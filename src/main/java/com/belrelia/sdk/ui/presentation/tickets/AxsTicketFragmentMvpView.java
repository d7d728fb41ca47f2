package com.belrelia.sdk.ui.presentation.tickets;

import com.belrelia.sdk.ui.presentation.MvpView;

/**
 * Base View interface for AxsTicket(s) MVP-View.
 *
 */

public interface AxsTicketFragmentMvpView extends MvpView {

    /**
     * Display a ticket.
     */
    void showTicket();

    /**
     * Display a ticket message.
     */
    void showMessage(String message);
   
    /**
     * Displays a ticket in full screen/maximum brightness.
     */
    void displayFullscreenTicket();

    /**
     * Setups UI with basic ticket information.
     */
    void setUpUi(AxsTicketsMvpView.TicketStatus status, String section, String row, String seat);

    /**
     * Called to navigate to the tickets description page.
     */
    void goToTicketsDescription(String orderId);

    /**
     * Setups event info.
     */
    void setEventInfo(String eventName, String eventDate, String eventPlace);

    /**
     * @param text to show Price Code description on the ticket sub header
     * @param isVip to show Price Code VIP icon
     */
    void setPriceCodeDescription(String text, boolean isVip);

    /**
     * @param text to show Neighborhood on the ticket sub header or hide it if empty
     */
    void setNeighborhood(String text);

    /**
     * @param text to show Seat Info on the ticket header
     * @param showSeeMore to decide if seeMore button needs to be shown or not
     */
    void setSeatInfo(String text, boolean showSeeMore);

    /**
     * Resolves a formatted string resource.
     */
    String getString(int resId, Object... formatArgs);
}
