/*
 * Declares the callbacks a tickets presenter uses to update the tickets screen. It also declares
 * the ticket states that decide which share, revoke and sell actions appear.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.ui.presentation.MvpView;

import java.util.List;

public interface AxsTicketsMvpView extends MvpView {

    /**
     * AxsTicketsActivity shows disabled buttons for Unavailable, shows revoke instead of share for
     * Forwarded, and hides sell for Cancelled and Forwarded.
     */
    enum TicketStatus{
        Available,
        Forwarded,
        Cancelled,
        Unavailable
    }

    void setOrder(GsonOrder order);

    void setTickets(List<GsonTicket> tickets);

    void setCurrentTicketStatus(TicketStatus status, boolean canSell);

    void showProgress(boolean show);

    void onTicketRevoked(GsonOrder order, TicketStatus status, boolean canSell);

    void displayErrorMessage(String errorMessage);

    void showRevokeConfirmationDialog(String eventName);

    void onBankAccountConfirmed();

    void showValidBankAccountMessage();
}
