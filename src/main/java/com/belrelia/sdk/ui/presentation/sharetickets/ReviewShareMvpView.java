/*
 * Callbacks the review presenter uses to show the order, the tickets being shared, errors and the
 * progress of a share run.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.ui.presentation.MvpView;

public interface ReviewShareMvpView extends MvpView {

    void setOrder(GsonOrder order);
    void setTicketsAdapter(TicketsToShareAdapter adapter);
    void displayErrorMessage(String message);
    void showProgress(int total);
    void updateProgress(boolean wasSuccessful, int current);
    void sharingFinished();
}
