package com.dranotix.tickets.event_tickets;

import scores.PeriodScores;

/**
 * Presenter side of the single-ticket contract; it owns a TmxSingleTicketModel and drives a View
 * and a ViewVariant through these calls.
 */
public interface TmxSingleTicketContract$Presenter {

    /**
     * The variant view is attached separately from the main view, so variant calls need this to
     * have run first.
     */
    void takeVariantView(final TmxSingleTicketContract$ViewVariant view);
    void loadAvailableTicket(boolean showProgressBar);
    void onLoadingChanged(final boolean isAttached, final boolean showProgressBar);
    void onConnectionChanged(final boolean isAttached);
    void start(final boolean isRestoredView, final PeriodScores eventInfo);
    int getPosition();

    TmxSingleTicketModel getModel();

    void manageButtonStates();

    void viewBarcodeTapped();

    void watchOnTapped();

    /**
     * Called once MFA succeeds, to continue the barcode flow that showMFAForBarcode interrupted.
     */
    void onMFASuccessForBarcode();

    /**
     * Counterpart of onMFASuccessForBarcode for the save-to-phone flow started by
     * showMFAForSaveToPhone.
     */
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

    void setupEditPostingAvailability();

}
