package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;

import java.util.List;

/**
 * Alternate layouts for a ticket, picked by delivery type and ticket state; each setup or display
 * call configures the whole card for one state.
 */
public interface TmxSingleTicketContract$ViewVariant {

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

    /**
     * readyByDate is preformatted text, not a parseable date.
     */
    void displayThirdPartyTicketReadyBy(int position, String title, String readyByDate);

    void setupAvailableTicket(String barcodeData, TmxEventTicketsResponseBody.Delivery delivery);

    void setupAvailableTicketForDeliveryType(final String barcodeData, final String deliveryType);

    /**
     * timeRemainingInMilliSeconds is the countdown until the barcode becomes available, as
     * returned by getDeliveryDurationMillis.
     */
    void setupAvailableTicketWithTimer(final TmxEventTicketsResponseBody.EventTicket ticket, long timeRemainingInMilliSeconds);

    void setupStreamingAvailableTicket(String barcodeData, TmxEventListResponseBody.PromoterBranding promoterBranding);

    void setupStreamingTicketWithTimer(long timeRemainingInMilliSeconds);

    void setupThirdPartyTicket(final String savedLocation);

    void setupDelayedTicket();

    /**
     * errors holds the messages to show for a ticket flagged fake; setupVoidedOrder takes the same
     * for a voided order.
     */
    void setupFakeTicket(List<String> errors);

    void setupVoidedOrder(List<String> errors);

    void setupUnknownTicketPlaceholder(final TmxEventTicketsResponseBody.EventTicket ticket);

    void setupUnavailableTicket(String errorString);

    /**
     * Names may be null; the model's recipient getters return null when no recipient is recorded.
     */
    void setupCompletedTransfer(final String ticketDetailActionLbl, final String recipientFirstName,
                                final String recipientLastName, final String date, final int position);

    void setupPendingTransfer(final String ticketDetailActionLbl, final boolean showReminderIcon, final String recipientFirstName,
                              final String recipientLastName, final String recipientEmail,
                              final String date, final int position);

    void setupResoldTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, final String section, final int position, final String date);

    void setupCancelActionForPendingTransfer(final String action, final boolean isNotificationDot);

    void disableCancelActionForPendingTransfer();

    void setupThirdPartyNotificationFlashSeatsTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

    void setupThirdPartyNotificationTicket(final TmxEventTicketsResponseBody.EventTicket ticket);

    void showSoldDescriptionForResoldTicketWithEmail();

    void showSoldDescriptionForResoldTicketWithPayoutTiming();

    void showSoldDescriptionForResoldTicketWithBusinessDays(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails);

    /**
     * enableEditBtn only matters when showEdit is true.
     */
    void showEditCancelActionsForPostedTicket(final boolean showEdit, final boolean enableEditBtn, boolean showCancel);

    /**
     * isEdit selects the edit-posting variant of the posted layout; currentIsResale marks a resale
     * posting.
     */
    void setupPostedTicket(final TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, final String section, final boolean currentIsResale,
                           final boolean enableCancelActionText,
                           final int position, final String date, boolean isEdit);
}
