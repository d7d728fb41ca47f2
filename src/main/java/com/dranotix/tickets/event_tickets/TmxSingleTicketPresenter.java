/*
 * Drives one ticket card: start applies branding and seat views, then loadAvailableTicket picks
 * one variant-view layout from the model's posting state (or, with no state, from streaming,
 * delay, timing, render status and delivery type), and manageButtonStates sets the posting and
 * transfer buttons. The connected field is updated by start, loadAvailableTicket, onLoadingChanged
 * and onConnectionChanged, and is combined with model.active to enable actions. Barcode and wallet
 * taps pass through needsMfa, and the matching onMFASuccess method finishes the flow either
 * directly or after the view's MFA prompt. Third-party PDFs are downloaded on a background thread
 * into model.ticketDir and opened once present.
 */
package com.dranotix.tickets.event_tickets;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.mfa.ValidatorModel;
import com.dranotix.tickets.network.TmxNetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of one ticket page (TmxSingleTicketView): decides from the ticket's state what the
 * card shows (seat labels, the available, transfer, posting, third-party or error layout of the
 * variant view) and answers the card's taps. Written from TmxSingleTicketContract and its callers.
 */
public class TmxSingleTicketPresenter extends BasePresenter<TmxSingleTicketContract.View>
        implements TmxSingleTicketContract.Presenter {

    /**
     * Source of the ticket, its posting state, delivery checks and the active flag that every
     * decision here reads.
     */
    public final TmxSingleTicketModel model;
    public final ValidatorModel validatorModel;
    public final ConfigManager configManager;
    public final SeatSupressionLabels labels;
    /**
     * Stays null until takeVariantView runs; loadAvailableTicket and the posted and
     * pending-transfer action methods return early while it is null.
     */
    public TmxSingleTicketContract.ViewVariant variantView;
    public LifecycleCoroutineScope scope;
    /**
     * Starts true, so until a connectivity update arrives the posting and transfer actions depend
     * only on model.active.
     */
    private boolean connected = true;

    public TmxSingleTicketPresenter(TmxSingleTicketModel model, ValidatorModel validatorModel,
                                    ConfigManager configManager, SeatSupressionLabels labels) {
        this.model = model;
        this.validatorModel = validatorModel;
        this.configManager = configManager;
        this.labels = labels;
    }

    private TmxEventTicketsResponseBody.EventTicket ticket() {
        // Each call reads the model afresh; the presenter keeps no copy of the ticket.
        return model.getTicketInfo();
    }

    /** The PDF of a third-party ticket is kept under the ticket's id in the model's folder. */
    private String pdfFileName() {
        // For example, mTicketId "123" gives "123.pdf"; the same name serves the existence check,
        // the download target and the viewer.
        return ticket().mTicketId + ".pdf";
    }

    @Override
    public void takeVariantView(TmxSingleTicketContract.ViewVariant view) {
        variantView = view;
    }

    @Override
    public void start(boolean isConnected, LifecycleCoroutineScope scope) {
        // Both fields are stored before the view check, so they are set even when no view is
        // attached yet.
        this.scope = scope;
        this.connected = isConnected;
        TmxSingleTicketContract.View view = getView();
        if (view == null) {
            return;
        }
        TmxEventTicketsResponseBody.EventTicket ticket = ticket();
        view.applyBranding(ticket);
        view.displaySeatSupressionViews(new SeatSupressionManager(configManager, ticket, labels).invoke());
        // Third-party tickets show the info icon in place of the seat; a bundle of seats is
        // checked for whether its range fits.
        view.displayInfoIcon(model.isThirdPartyResale());
        if (ticket.mBundledSeatLabelList != null && !ticket.mBundledSeatLabelList.isEmpty()) {
            view.checkIfSeatRangeFits();
        }
        view.displayVerifiedLogo(ticket.mThirdPartyResale);
        // The layout and the button states are set last, after branding and seat views, from the
        // same connectivity value.
        loadAvailableTicket(isConnected);
        manageButtonStates();
    }

    @Override
    public void loadAvailableTicket(boolean isConnected) {
        // Stored before the variant check, so later button-state calls see the new value even
        // without a variant view.
        connected = isConnected;
        if (variantView == null) {
            return;
        }
        TmxEventTicketsResponseBody.EventTicket ticket = ticket();
        String section = ticket.mSectionLabel;
        String date = ticket.mTransferDate;
        // Counts of zero or below show as 1; for example 0 becomes 1 and 3 stays 3.
        int quantity = Math.max(ticket.mTransferSentCount, 1);
        TicketPosting.TicketPostingState state = model.getTicketState();
        // A null state means no transfer, posting or error, so the available-ticket chain decides
        // the layout.
        if (state == null) {
            showAvailableTicket(ticket);
            return;
        }
        switch (state) {
            case SENT:
                variantView.setupPendingTransfer(ticket.mOrderId, false, date,
                        ticket.mDelivery != null ? ticket.mDelivery.mDeliveryDate : null,
                        model.getRecipientFirstName(), model.getRecipientLastName(), quantity);
                // After the pending layout, the cancel action is set up or disabled according to
                // connectivity.
                onPendingTransferManageCancelButton();
                break;
            case COMPLETED:
                // Resale needs posting status "SOLD" and a transfer status other than "TRANSFER
                // COMPLETE"; "SOLD" with "TRANSFER COMPLETE" falls to the completed-transfer
                // layout.
                if ("SOLD".equals(ticket.mPostingStatus) && !"TRANSFER COMPLETE".equals(ticket.mTransferStatus)) {
                    variantView.setupResoldTicket(ticket.mPosting, ticket.mOrderId,
                            Math.max(ticket.mResaleSoldCount, 1), date);
                } else {
                    variantView.setupCompletedTransfer(ticket.mOrderId, date,
                            model.getRecipientFirstName(), model.getRecipientLastName(), quantity);
                }
                break;
            case POSTED:
                // The third argument is true only for "PENDING POSTED", the listed count is
                // floored at 1, and the final false selects the non-edit posted layout.
                variantView.setupPostedTicket(ticket.mPosting, ticket.mOrderId,
                        "PENDING POSTED".equals(ticket.mPostingStatus), false,
                        Math.max(ticket.mResaleListedCount, 1), date, false);
                onPostedTicketManageCancelEditActions();
                break;
            case ERROR:
                List<String> orders = new ArrayList<>();
                // A one-entry list holding the display order id, or mOrderId when that is null.
                orders.add(ticket.mDisplayOrderId != null ? ticket.mDisplayOrderId : ticket.mOrderId);
                if (ticket.isVoidedOrder) {
                    variantView.setupVoidedOrder(orders);
                } else {
                    variantView.setupFakeTicket(orders);
                }
                break;
            case THIRD_PARTY_NOTIFICATION:
                if (model.isFlashDelivery()) {
                    variantView.setupThirdPartyNotificationFlashSeatsTicket(ticket);
                } else {
                    variantView.setupThirdPartyNotificationTicket(ticket);
                }
                break;
            case THIRD_PARTY_DELAYED:
                // UPS is checked before mobile transfer; any other delivery falls to the
                // in-progress flash seats layout.
                if (model.isUpsDelivery()) {
                    variantView.displayThirdPartyTicketDelayedUPS(ticket);
                } else if (model.isMobileTransfer()) {
                    variantView.displayThirdPartyMobileTransferTicketDelayed(ticket);
                } else {
                    variantView.displayThirdPartyTicketInProgressFlashSeats(ticket);
                }
                break;
            case THIRD_PARTY_CONFIRMED:
                // The first matching check wins, so a flash delivery never reaches the Superbowl
                // or PDF branches; the PDF branch opens an already downloaded file, else shows the
                // download layout.
                if (model.isFlashDelivery()) {
                    variantView.displayThirdPartyTicketCompletedFlashSeats(ticket);
                } else if (model.isUpsDelivery()) {
                    variantView.displayThirdPartyTicketCompletedUPS(ticket);
                } else if (model.isMobileTransfer()) {
                    variantView.displayThirdPartyMobileTransferTicketCompleted(ticket);
                } else if (ticket.isSuperbowl()) {
                    variantView.displayThirdPartyTicketSuperbowl(ticket);
                } else if (model.fileExists(pdfFileName())) {
                    variantView.setupThirdPartyTicket(pdfFileName());
                } else {
                    variantView.displayThirdPartyTicketPDF();
                }
                break;
        }
    }

    /** A ticket with no transfer, posting or error state: its entry, barcode or timer layout. */
    private void showAvailableTicket(TmxEventTicketsResponseBody.EventTicket ticket) {
        TmxEventTicketsResponseBody.Delivery delivery = ticket.mDelivery;
        String description = delivery != null ? delivery.descriptionLine1 : null;
        // The first matching branch wins: a streaming ticket takes a streaming layout even when
        // delayed or timed, and a delayed ticket skips the timer check.
        if (ticket.mStreamingEvent) {
            if (model.hasDeliveryTiming()) {
                variantView.setupStreamingTicketWithTimer(model.getDeliveryDurationMillis());
            } else {
                variantView.setupStreamingAvailableTicket(ticket.mEventName, ticket.mPromoterBranding);
            }
        } else if (ticket.isInDelayedStatus()) {
            variantView.setupDelayedTicket();
        } else if (model.hasDeliveryTiming()) {
            variantView.setupAvailableTicketWithTimer(ticket, model.getDeliveryDurationMillis());
        } else if ("NOT AVAILABLE".equalsIgnoreCase(ticket.mRenderStatus)
                && TextUtils.isEmpty(ticket.getBarcode()) && TextUtils.isEmpty(ticket.getBarcodeUrl())) {
            variantView.setupUnavailableTicket(delivery != null ? delivery.displayMessage : null);
        } else if (!TextUtils.isEmpty(ticket.mDeliveryServiceType)
                && !"NONE".equalsIgnoreCase(ticket.mDeliveryServiceType)
                && !"UNKNOWN".equalsIgnoreCase(ticket.mDeliveryServiceType)) {
            variantView.setupAvailableTicketForDeliveryType(description, ticket.mDeliveryServiceType);
        } else {
            variantView.setupAvailableTicket(description, delivery);
        }
        // Runs after whichever layout was chosen above.
        if (getView() != null) {
            getView().setAvailableTicket();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading, boolean isConnected) {
        // While loading, model.active is false, which disables every posting and transfer action
        // below.
        model.active = !isLoading;
        connected = isConnected;
        manageButtonStates();
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        connected = isConnected;
        manageButtonStates();
    }

    @Override
    public int getPosition() {
        return model.getPosition();
    }

    @Override
    public TmxSingleTicketModel getModel() {
        return model;
    }

    /** Posting and transfer actions are offered for their states and usable while online. */
    @Override
    public void manageButtonStates() {
        TmxSingleTicketContract.View view = getView();
        if (view == null) {
            return;
        }
        TicketPosting.TicketPostingState state = model.getTicketState();
        // Visibility follows the state alone; availability also needs usable, so for example a
        // posted ticket while offline shows edit and cancel but disabled.
        boolean posted = state == TicketPosting.TicketPostingState.POSTED;
        boolean sent = state == TicketPosting.TicketPostingState.SENT;
        boolean usable = connected && model.active;
        view.toggleEditPostingVisibility(posted);
        view.toggleCancelPostingVisibility(posted);
        view.toggleCancelTransferVisibility(sent);
        view.toggleEditPostingAvailability(posted && usable);
        view.toggleCancelPostingAvailability(posted && usable);
        view.toggleCancelTransferAvailability(sent && usable);
    }

    /** Host sessions with MFA on ask for it before the barcode shows. */
    private boolean needsMfa() {
        // With no validator there is never an MFA step; otherwise the validator decides, told
        // whether the ticket's source is HOST.
        return validatorModel != null
                && validatorModel.isHostMfaEnabled(ticket().getSource() == EventSource.HOST);
    }

    @Override
    public void viewBarcodeTapped() {
        if (getView() == null) {
            return;
        }
        // Without MFA the tap goes straight to the success path, so both routes end in
        // onMFASuccessForBarcode.
        if (needsMfa()) {
            getView().showMFAForBarcode();
        } else {
            onMFASuccessForBarcode();
        }
    }

    @Override
    public void onMFASuccessForBarcode() {
        if (getView() == null) {
            return;
        }
        // Superbowl tickets open their own display; both displays receive the ticket's list
        // position.
        if (ticket().isSuperbowl()) {
            getView().displayTicketsForSuperbowl(getPosition(), ticket());
        } else {
            getView().displayBarcodedTicket(getPosition(), ticket());
        }
    }

    @Override
    public void watchOnTapped() {
        TmxEventTicketsResponseBody.Delivery delivery = ticket().mDelivery;
        // The stream launches only when the delivery has a non-empty stream URL; otherwise the tap
        // does nothing.
        if (getView() != null && delivery != null && !TextUtils.isEmpty(delivery.mStreamUrl)) {
            getView().launchLiveStream(delivery.mStreamUrl);
        }
    }

    @Override
    public void onSaveToAndroidPayClicked() {
        if (getView() == null) {
            return;
        }
        // Same MFA gate as the barcode, ending in onMFASuccessForSaveToPhone either way.
        if (needsMfa()) {
            getView().showMFAForSaveToPhone();
        } else {
            onMFASuccessForSaveToPhone();
        }
    }

    @Override
    public void onMFASuccessForSaveToPhone() {
        if (getView() == null) {
            return;
        }
        String jwt = model.getWalletJwt();
        // An empty token reports the wallet error instead of launching Google Wallet with the
        // event id.
        if (jwt.isEmpty()) {
            getView().onAndroidPayPresenceError();
        } else {
            getView().launchAddToGoogleWallet(jwt, ticket().mEventId);
        }
    }

    @Override
    public void viewFlashSeatsTapped() {
        if (getView() != null) {
            getView().displayFlashSeatsTickets(ticket());
        }
    }

    @Override
    public void onPostedTicketManageCancelEditActions() {
        if (variantView != null) {
            // Edit is shown only for a "PENDING POSTED" posting, and this call never shows cancel.
            variantView.showEditCancelActionsForPostedTicket(
                    "PENDING POSTED".equals(ticket().mPostingStatus), !connected, false);
        }
    }

    @Override
    public void ticketDetailsTapped() {
        if (getView() != null) {
            getView().displayTicketDetails(ticket(), getPosition());
        }
    }

    @Override
    public void ticketInfoIconTapped() {
        if (getView() != null) {
            getView().displayTicketInfo(ticket());
        }
    }

    @Override
    public void viewParkwhizTapped() {
        if (getView() != null) {
            getView().displayParkwhizTickets(ticket());
        }
    }

    @Override
    public void viewUPSTrackPackageTapped() {
        if (getView() != null) {
            getView().displayUPSTrackPackage(ticket());
        }
    }

    @Override
    public void viewSuperbowlTapped() {
        if (getView() != null) {
            getView().displayTicketsForSuperbowl(getPosition(), ticket());
        }
    }

    /** Fetches the third-party ticket's PDF into the model's folder, then offers a viewer. */
    @Override
    public void downloadThirdPartyTicket() {
        final TmxSingleTicketContract.View view = getView();
        TmxEventTicketsResponseBody.Delivery delivery = ticket().mDelivery;
        if (view == null) {
            return;
        }
        // A file already saved under the PDF name skips the network and opens at once.
        if (model.fileExists(pdfFileName())) {
            showPdfViewer();
            return;
        }
        // Offline, a missing delivery or an empty third-party URL reports the error at once,
        // before any progress is shown.
        if (!TmxNetworkUtil.isDeviceConnected() || delivery == null || TextUtils.isEmpty(delivery.mThirdPartyUrl)) {
            view.displayDownloadError();
            return;
        }
        final String url = delivery.mThirdPartyUrl;
        final File file = new File(model.ticketDir, pdfFileName());
        // The worker thread posts its result through this main-looper handler, so the view is only
        // touched on the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        view.showDownloadingProgress(true);
        new Thread(() -> {
            boolean ok;
            File part = null;
            try {
                // Bytes go to a temporary ".part" file in the same folder, so the final name only
                // appears after a complete download and fileExists never sees a partial file.
                part = File.createTempFile(file.getName(), ".part", file.getParentFile());
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    // in.read returns -1 at end of stream, which ends the loop; the buffer is
                    // never empty, so a zero count does not occur.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The connection is released whether the copy succeeds or throws.
                    connection.disconnect();
                }
                // A failed rename is turned into an exception so it takes the same cleanup path as
                // a network or write failure.
                if (!part.renameTo(file)) {
                    throw new IOException("rename failed");
                }
                ok = true;
            } catch (Exception e) {
                if (part != null) {
                    // On any failure the temporary file is removed, leaving nothing under the PDF
                    // name.
                    part.delete();
                }
                ok = false;
            }
            // Copied into a final local so the main-thread lambda can read the outcome.
            final boolean done = ok;
            main.post(() -> {
                // The progress indicator is hidden first, then the viewer or the download error is
                // shown.
                view.showDownloadingProgress(false);
                if (done) {
                    showPdfViewer();
                } else {
                    view.displayDownloadError();
                }
            });
        }).start();
    }

    @Override
    public void showPdfViewer() {
        if (getView() != null) {
            // Passes the same file name that the download writes and the existence check looks
            // for.
            getView().displayIntentChooser(pdfFileName());
        }
    }

    @Override
    public void onPendingTransferManageCancelButton() {
        if (variantView == null) {
            return;
        }
        // Online, the cancel action is set up with the ticket's transfer id and no notification
        // dot; offline it is disabled.
        if (connected) {
            variantView.setupCancelActionForPendingTransfer(ticket().mTransferId, false);
        } else {
            variantView.disableCancelActionForPendingTransfer();
        }
    }

    @Override
    public void cancelTransferTapped() {
        if (getView() == null) {
            return;
        }
        // These three actions check the device's live connectivity through TmxNetworkUtil rather
        // than the stored connected field.
        if (TmxNetworkUtil.isDeviceConnected()) {
            getView().displayCancelTransferForTicket(ticket());
        } else {
            getView().showNoInternetDialog();
        }
    }

    @Override
    public void editPostedTicketTapped() {
        if (getView() == null) {
            return;
        }
        if (TmxNetworkUtil.isDeviceConnected()) {
            // The edit listing page comes from sellButtonOverrideURL, sent with the event name and
            // the ticket's source.
            getView().launchEditListingWebView(ticket().sellButtonOverrideURL, ticket().mEventName, ticket().getSource());
        } else {
            getView().showNoInternetDialog();
        }
    }

    @Override
    public void cancelPostedTicketTapped() {
        if (getView() == null) {
            return;
        }
        if (TmxNetworkUtil.isDeviceConnected()) {
            getView().displayCancelPostedTicket(ticket());
        } else {
            getView().showNoInternetDialog();
        }
    }

    @Override
    public void setupEditPostingAvailability() {
        if (getView() != null) {
            // Same rule as manageButtonStates uses for edit availability, but leaves visibility as
            // it is.
            getView().toggleEditPostingAvailability(connected && model.active);
        }
    }
}
