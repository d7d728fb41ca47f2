/*
 * Callbacks the selection presenter uses to show the order and its tickets, to mark invalid
 * recipient fields with string resource IDs and to open the review screen with the chosen ticket
 * IDs and recipient.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.presentation.MvpView;

import java.util.ArrayList;

public interface ShareTicketsMvpView extends MvpView {
    void setOrder(GsonOrder order);
    void setTicketsAdapter(TicketsToShareAdapter adapter);
    void setFirstNameError(int error);
    void setLastNameError(int error);
    void setEmailError(int error);
    void displayErrorMessage(int errorRes);
    void goToReviewScreen(String orderId, ArrayList<String> selectedTicketIds, String firstName,
                          String lastName, String email);
}
