/*
 * Calls the transfer summary presenter makes into its screen: fill the order, recipient, tickets
 * and status, reveal recall, report an error by string resource id, and go back to the events
 * list.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.presentation.MvpView;
import com.belrelia.sdk.ui.presentation.sharetickets.TicketsToShareAdapter;

public interface TransferSummaryMvpView extends MvpView {

    void setOrder(GsonOrder order);

    void setRecipientInfo(String name, String email);

    void setTicketsAdapter(TicketsToShareAdapter adapter);

    void setStatus(String status);

    void setRevokable();

    void goToEventsScreen();

    void displayErrorMessage(int recallTransferError);

    String getString(int stringRes);
}
