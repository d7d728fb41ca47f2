/*
 * Callbacks that a presenter uses to drive an events list screen. They cover the loading state,
 * showing a list of items of type T together with an empty flag, navigation to the various ticket,
 * listing and transferred-ticket screens, API and offline-barcode messages, and looking up strings
 * by resource id.
 */
package com.belrelia.sdk.ui.presentation.myevents.events;

import com.belrelia.sdk.ui.presentation.MvpView;

import java.util.List;

public interface EventsFragmentMvpView<T> extends MvpView {

    void onLoadingStateChanged(boolean isLoading);

    void showData(List<T> data, boolean isEmpty);

    void goToTicketsScreen(String orderId, int nonFsPosition);

    void goToFsTicketsScreen(String orderId, long ticketingProductId, String barcode);

    void goToFsListingScreen(String eventId, long ticketingProductId, Long sharedTicketPosition);

    void goToFsTicketsDetailScreen(String barcode);

    void showOrderApiFailError(boolean isInternetConnectionError, int httpErrorCode);

    void onReload(boolean quiet);

    void goToTransferredTicketsScreen(String orderId, String forwardedEmail);

    void showErrorMsg(String s);

    String getString(int id);

    void showOfflineBarcodeModal();

    void showOfflineBarcodeAlert();

    void hideOfflineBarcodeAlert();

    void showMobileTicketsDialog(String orderId);
}
