package com.dranotix.tickets.transfer;

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;

import java.util.ArrayList;

/**
 * listener to listen callback from API.
 */
public interface TmxInitiateTransferListener {

    /**
     * API Call failed with some reason.
     *
     * @param transferError pass the error type to let client know what is happening.
     */
    void onTransferInitiateError(TmxTransferError transferError);

    /**
     * call completed successfully with response.
     *
     * @param selectedTickets selected tickets.
     * @param response        response JSON.
     */
    void onTransferInitiateResponse(ArrayList<TmxEventTicketsResponseBody.EventTicket> selectedTickets, TmxInitiateTransferResponseBody response);

    /**
     * called when pre-execution of call completed successfully and about to start the call.
     *
     * @param initiateTransferPostBody body of the request about to be sent.
     */
    void onTransferInitiateStarted(TmxInitiateTransferPostBody initiateTransferPostBody);

    /**
     * Called when the transfer flow is closed without finishing.
     */
    void onTransferDismissed();
}
