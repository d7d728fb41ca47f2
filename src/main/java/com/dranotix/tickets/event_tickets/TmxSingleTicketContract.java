/*
 * Sets the calls between the parts of a single ticket's screen. A Presenter takes the screen's
 * taps and its loading and connection changes. A View shows the ticket's header, its seat labels
 * and its action buttons, and it opens pages and dialogs. A ViewVariant sets up the ticket body
 * for each of the ticket's states, such as available, timed, transferred, posted, resold, voided
 * or third-party. takeVariantView is the only member here that hands the presenter a view.
 */
package com.dranotix.tickets.event_tickets;

import androidx.lifecycle.LifecycleCoroutineScope;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import java.util.List;

public interface TmxSingleTicketContract {

    interface Presenter {

        /**
         * The ViewVariant passed here is separate from the View. It sets up the ticket body, while
         * the View handles the rest of the ticket's screen.
         */
        void takeVariantView(final ViewVariant view);
        void loadAvailableTicket(boolean showProgressBar);
        /**
         * isAttached reports whether the view is attached when loading changes. showProgressBar
         * has the same meaning as in loadAvailableTicket.
         */
        void onLoadingChanged(final boolean isAttached, final boolean showProgressBar);
        void onConnectionChanged(final boolean isAttached);
        /**
         * The parameter named eventInfo is a LifecycleCoroutineScope, so work launched in it
         * follows the lifecycle of its owner. isRestoredView marks a start on a view being
         * restored.
         */
        void start(final boolean isRestoredView, final LifecycleCoroutineScope eventInfo);
        int getPosition();

        TmxSingleTicketModel getModel();

        void manageButtonStates();

        void viewBarcodeTapped();

        void watchOnTapped();

        /**
         * This is the success counterpart of View.showMFAForBarcode. The next method is the one
         * for View.showMFAForSaveToPhone.
         */
        void onMFASuccessForBarcode();

        void onMFASuccessForSaveToPhone();

        void viewFlashSeatsTapped();

        void onPostedTicketManageCancelEditActions();

        void ticketDetailsTapped();

        void ticketInfoIconTapped();

        void viewParkwhizTapped();

        void viewUPSTrackPackageTapped();

        void onSaveToAndroidPayClicked();

        void viewSuperbowlTapped();

        void downloadThirdPartyTicket();

        void showPdfViewer();

        void onPendingTransferManageCancelButton();

        void cancelTransferTapped();

        void editPostedTicketTapped();

        void cancelPostedTicketTapped();

        /**
         * This pairs with View.toggleEditPostingAvailability, which takes whether editing a
         * posting is available.
         */
        void setupEditPostingAvailability();

    }

    interface View {
        void displayNoInfoTicketHeader();

        void displayTicketInfo(TmxEventTicketsResponseBody.EventTicket eventTicket);

        void displayInfoIcon(final boolean isVisible);

        /**
         * Unlike displayInfoIcon, whose flag is isVisible, this flag is named hidden. Going by
         * that name, true here stands for the logo's hidden state.
         */
        void displayVerifiedLogo(final boolean hidden);

        void displaySectionAndRow(final String section, final String row);

        void displaySeatInfo(final String seatInfo);

        /**
         * This takes a SeatSupression value, while displaySeatInfo takes a ready string. It works
         * with the labels that SeatSupressionLabels lists.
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
         * savedLocation is the same kind of value that ViewVariant.setupThirdPartyTicket takes.
         */
        void displayIntentChooser(String savedLocation);

        void displayTmxToast();

        void showDownloadingProgress(boolean show);

        void setAvailableTicket();

        void showNoInternetDialog();

        /**
         * The edit-listing and cancel-posting pages both take a URL, the event's title and its
         * EventSource.
         */
        void launchEditListingWebView(String editListingUrl, String eventTitle, EventSource source);

        void launchCancelPostingWebView(String cancelPostingUrl, String eventTitle, EventSource source);

        void onAndroidPayPresenceError();

        /**
         * The wallet token arrives as jwt. TicketBarcodeModel.getWalletToken reads a ticket's
         * wallet JWT from its delivery, or returns null when the ticket has no delivery.
         */
        void launchAddToGoogleWallet(String jwt, String eventKey);

        void showMFAForSaveToPhone();

        /**
         * Show and hide come as a pair. Each call to show needs a matching call to hide, or the
         * progress bar stays on the edit-listing button.
         */
        void showProgressBarOnEditListingBtn();

        void hideProgressBarOnEditListingBtn();

        void showEditPostingButton();

        void hideEditPostingButton();

        /**
         * Visibility and availability are set by separate calls for the edit-posting,
         * cancel-posting and cancel-transfer buttons. A button can therefore be shown and still be
         * unavailable.
         */
        void toggleEditPostingVisibility(boolean isVisible);

        void toggleCancelPostingVisibility(boolean isVisible);

        void toggleEditPostingAvailability(boolean isAvailable);

        void toggleCancelPostingAvailability(boolean isAvailable);

        void toggleCancelTransferVisibility(boolean isVisible);

        void toggleCancelTransferAvailability(boolean isAvailable);
    }

    interface ViewVariant {

        void displayThirdPartyMobileTransferTicketCompleted(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyMobileTransferTicketInProgress(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyMobileTransferTicketDelayed(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketDelayedUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketCompletedFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgressFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgressSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketCompletedUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgressUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketParkwhiz(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketPDF();

        void displayThirdPartyTicketInProgress();

        void displayThirdPartyTicketReadyBy(int position, String title, String readyByDate);

        /**
         * The ticket's barcode arrives together with its Delivery object here. The next method
         * takes only a delivery type string instead.
         */
        void setupAvailableTicket(String barcodeData, TmxEventTicketsResponseBody.Delivery delivery);

        void setupAvailableTicketForDeliveryType(final String barcodeData, final String deliveryType);

        /**
         * timeRemainingInMilliSeconds is in milliseconds, so 90000 stands for a minute and a half.
         * setupStreamingTicketWithTimer takes the same unit.
         */
        void setupAvailableTicketWithTimer(final TmxEventTicketsResponseBody.EventTicket ticket, long timeRemainingInMilliSeconds);

        void setupStreamingAvailableTicket(String barcodeData, TmxEventListResponseBody.PromoterBranding promoterBranding);

        void setupStreamingTicketWithTimer(long timeRemainingInMilliSeconds);

        void setupThirdPartyTicket(final String savedLocation);

        void setupDelayedTicket();

        /**
         * A fake ticket and a voided order each receive a list of error strings.
         * setupUnavailableTicket takes a single string instead.
         */
        void setupFakeTicket(List<String> errors);

        void setupVoidedOrder(List<String> errors);

        void setupUnknownTicketPlaceholder(final TmxEventTicketsResponseBody.EventTicket ticket);

        void setupUnavailableTicket(String errorString);

        void setupCompletedTransfer(final String ticketDetailActionLbl, final String recipientFirstName,
                                    final String recipientLastName, final String date, final int position);

        /**
         * A pending transfer adds the recipient's email and a reminder-icon flag to the fields
         * that a completed transfer takes.
         */
        void setupPendingTransfer(final String ticketDetailActionLbl, final boolean showReminderIcon, final String recipientFirstName,
                                  final String recipientLastName, final String recipientEmail,
                                  final String date, final int position);

        /**
         * A resold ticket takes its posting item, section, position and date. A posted ticket
         * takes the same values plus the flags in setupPostedTicket.
         */
        void setupResoldTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, final String section, final int position, final String date);

        void setupCancelActionForPendingTransfer(final String action, final boolean isNotificationDot);

        void disableCancelActionForPendingTransfer();

        void setupThirdPartyNotificationFlashSeatsTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

        void setupThirdPartyNotificationTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

        void showSoldDescriptionForResoldTicketWithEmail();

        void showSoldDescriptionForResoldTicketWithPayoutTiming();

        void showSoldDescriptionForResoldTicketWithBusinessDays(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails);

        /**
         * showEdit and enableEditBtn are separate, so the edit action can be shown while disabled.
         * showCancel controls only the cancel action.
         */
        void showEditCancelActionsForPostedTicket(final boolean showEdit, final boolean enableEditBtn, boolean showCancel);

        /**
         * Beyond the posting data, this takes three flags: currentIsResale, enableCancelActionText
         * and isEdit.
         */
        void setupPostedTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, final String section, final boolean currentIsResale,
                               final boolean enableCancelActionText,
                               final int position, final String date, boolean isEdit);
    }
}
