/*
 * Fills one ticket card with the layout for the ticket's current state: pending or completed
 * transfer, resale posting or sale, voided or fake order, delayed, available, streaming, or one of
 * several third-party delivery states. Each setup or display method inflates one layout against
 * the shared container and looks up its views. It fills them from its arguments or from
 * ticketView.presenter.model, wires buttons to the inherited clickListener and appends the text
 * views it touched to ticketView.textViews. Some methods also record an analytics entry type in
 * the inherited entryType field. The posted, pending-transfer and resold views are kept in fields
 * because later presenter-driven calls look up buttons and descriptions inside them, so those
 * calls need the matching setup method to have run first.
 */
package com.dranotix.tickets.event_tickets;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dranotix.tickets.R;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.ContextKt;
import com.dranotix.tickets.util.DateUtil;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.tickets.ui.TintFilters;
import app.tickets.ui.ViewInflatingRegistrar;

import androidx.core.content.ContextCompat;


/**
 * Renders each ticket state into the shared container and registers the text views it fills in
 * ticketView.textViews. Several methods inflate with ViewInflatingRegistrar.inflateInto, while
 * others inflate with LayoutInflater and then replace the container's children themselves.
 */
public class TmxSingleTicketVariantView extends TicketViewHelper implements TmxSingleTicketContract.ViewVariant {

    /**
     * Pattern gives abbreviated weekday, abbreviated month, day of month and four-digit year, in
     * the default locale read when the class loads. Only displayThirdPartyTicketInProgressUPS uses
     * it here, to format the ship date in its message.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.getDefault());
    /**
     * Assigned by setupPendingTransfer and read by setupCancelActionForPendingTransfer and
     * disableCancelActionForPendingTransfer. It is null until the first pending-transfer setup, so
     * those two methods must not run before it.
     */
    public View pendingTransferView;
    /**
     * Assigned by setupPostedTicket and read by showEditCancelActionsForPostedTicket to find the
     * cancel and edit buttons and the edit frame. Holds whichever posted layout was inflated most
     * recently.
     */
    public View postedTicketView;
    /**
     * Assigned by setupResoldTicket and read by the three showSoldDescription methods, which each
     * look up the sold description text view inside it.
     */
    public View resoldTicketView;

    /**
     * Hands the owning ticket view and the card container to TicketViewHelper. Every method below
     * reads ticketView for context, resources, presenter and the textViews list, and reads
     * container as the parent of the layouts it inflates.
     */
    public TmxSingleTicketVariantView(final TmxSingleTicketView ticketView, FrameLayout container) {
        super(ticketView, container);
    }

    /**
     * Builds the posted-for-resale card: a title with the quantity and optional posting date, the
     * order number, a badge showing the pending state or the listed price, and a payout
     * description. isExchangeMode and isSearchMode are accepted but not read in this method. The
     * lint suppression covers the title, which is built by string concatenation rather than a
     * single formatted resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setupPostedTicket(TmxPostingDetailsResponseBody.TmxPostingItem tmxPostingItem, String orderId, boolean isPending,
                                  boolean isExchangeMode, int quantity, String postingDate, boolean isSearchMode) {

        // Inflated with attachToRoot false so the view is not added yet. The next two lines swap
        // it in explicitly.
        postedTicketView = LayoutInflater.from(ticketView.getContext()).inflate(R.layout.tickets_view_ticket_resale_posted, container, false);

        // Clearing first drops whatever state layout the card showed before, so the container
        // holds only this posted view.
        container.removeAllViews();
        container.addView(postedTicketView);
        // These presenter calls come after postedTicketView is assigned and attached. That order
        // matters because showEditCancelActionsForPostedTicket reads that field to find the cancel
        // and edit buttons in the new layout.
        ticketView.presenter.onPostedTicketManageCancelEditActions();
        ticketView.presenter.setupEditPostingAvailability();
        AppCompatTextView titleTextView = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_title);
        ticketView.textViews.add(titleTextView);


        // Stays empty when postingDate is empty or fails both parse attempts below, in which case
        // the title is the plural quantity text alone.
        String formattedDate = "";
        if (!TextUtils.isEmpty(postingDate)) {
            try {
                // The UTC pattern is tried first. Any exception falls through to the offset
                // pattern, so either of the two inherited formats is accepted for the posting
                // date.
                Date date = utcDateFormat.parse(postingDate);
                // The leading space separates the date phrase from the plural title it is appended
                // to. For quantity 2 the title becomes the plural text for 2, then a space, then
                // the on-date text holding the reformatted date.
                formattedDate = " " + ticketView.getResources().getString(R.string.tickets_on_date, transferDateFormat.format(date));
            } catch (Exception e) {
                Log.e("e", "the posting Date field does not comply format " + utcDateFormat);
                try {
                    Date date = offsetDateFormat.parse(postingDate);
                    formattedDate = " " + ticketView.getResources().getString(R.string.tickets_on_date, transferDateFormat.format(date));
                } catch (Exception ex) {
                    // When both formats fail the error is only logged and the title keeps no date.
                    Log.e("e", "the posting Date field does not comply format " + offsetDateFormat);
                }
            }
        }
        // quantity is passed twice: the first copy picks the plural form and the second fills the
        // number placeholder in that form.
        titleTextView.setText(ticketView.getResources().getQuantityString(R.plurals.tickets_resale_pending_title, quantity, quantity) + formattedDate);
        AppCompatTextView orderTextView = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_order_number);
        String mOrderId = orderId;
        if (!TextUtils.isEmpty(mOrderId)) {
            // Strips the literal prefix wherever it occurs, so "cop-order-12345" is shown as
            // "12345". A null or empty orderId skips this block and leaves the order text view as
            // the layout defines it.
            mOrderId = mOrderId.replace("cop-order-", "");
            orderTextView.setText(ticketView.getString(R.string.tickets_tmx_order_number, mOrderId));
        }
        ticketView.textViews.add(orderTextView);

        AppCompatTextView dateTextView = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_date);
        // The badge takes the branding color as background and the theme color as text, so it
        // follows the host's branding rather than fixed layout colors.
        dateTextView.setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(ticketView.getActivity()));
        dateTextView.setTextColor(TMTicketsThemeUtil.getTheme(ticketView.getActivity()).getColor());
        ticketView.textViews.add(dateTextView);
        // A pending listing always shows the pending text, whatever price data the posting item
        // has.
        if (isPending) {
            dateTextView.setText(ticketView.getString(R.string.tickets_listing_pending));
        } else {
            try {
                // Shows the listed price only when both the posting item and its ticket price are
                // present. Otherwise, or when a NullPointerException is raised while building the
                // price string, it falls back to the plain listed text.
                if (tmxPostingItem != null && tmxPostingItem.getTicketPrice() != null) {
                    dateTextView.setText(ticketView.getString(R.string.tickets_listed_at_price, CommonUtils.makePriceWithCurrency(tmxPostingItem.getTicketPrice())));
                } else {
                    dateTextView.setText(ticketView.getString(R.string.tickets_listed));
                }
            } catch (NullPointerException ignore) {
                Log.d("e", "setupPostedTicket: Error parsing date", ignore);
                dateTextView.setText(ticketView.getString(R.string.tickets_listed));
            }
        }

        AppCompatTextView descriptionTextView = postedTicketView.findViewById(R.id.tickets_tv_posted_ticket_descr);
        ticketView.textViews.add(descriptionTextView);
        // The payout description appears only when a payout price exists. Otherwise it is set to
        // GONE so it takes no space in the card.
        if (tmxPostingItem != null && tmxPostingItem.getPayoutPrice() != null) {
            descriptionTextView.setText(ticketView.getResources().getString(R.string.tickets_posted_ticket_description,
                    CommonUtils.makePriceWithCurrency(tmxPostingItem.getPayoutPrice())));
            descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a transfer that the recipient has not yet accepted: a title that names or omits the
     * recipient, a waiting description, the order number and a sent-on date. The displayed date
     * comes from deliveryDate. transferDate and isTransferCanceled are not read here.
     */
    @Override
    public void setupPendingTransfer(String orderId, boolean isTransferCanceled, String transferDate,
                                     String deliveryDate, String firstName, String lastName, int quantity) {
        // Stored in the field before it is attached, because the cancel-action methods find the
        // cancel button through pendingTransferView.
        pendingTransferView = LayoutInflater.from(ticketView.getContext()).inflate(R.layout.tickets_view_ticket_transfer_pending, container, false);

        container.removeAllViews();
        container.addView(pendingTransferView);

        // Runs after the new view is assigned and added, so any call it triggers into
        // setupCancelActionForPendingTransfer or disableCancelActionForPendingTransfer acts on
        // this layout's cancel button.
        ticketView.presenter.onPendingTransferManageCancelButton();

        AppCompatTextView titleTextView = pendingTransferView.findViewById(R.id.tickets_tv_transferred_ticket_title);
        AppCompatTextView recipientTextView = pendingTransferView.findViewById(R.id.tickets_tv_transferred_ticket_recipient);
        // CommonUtils.getNameString combines first and last name. When the result is empty the
        // recipient line is hidden and the title uses the plural that does not mention a
        // recipient.
        String recipient = CommonUtils.getNameString(firstName, lastName);
        int quantityStringId;
        if (!TextUtils.isEmpty(recipient)) {
            recipientTextView.setText(recipient);
            recipientTextView.setVisibility(View.VISIBLE);
            quantityStringId = R.plurals.tickets_sent_ticket_to;
        } else {
            recipientTextView.setVisibility(View.GONE);
            quantityStringId = R.plurals.tickets_sent_ticket;
        }
        // quantity both picks the plural form and fills its number, for example 1 picks the
        // singular "one" form in English.
        titleTextView.setText(ticketView.getResources().getQuantityString(quantityStringId, quantity, quantity));

        AppCompatTextView descriptionTextView = pendingTransferView.findViewById(R.id.tickets_tv_transferred_ticket_desc);
        descriptionTextView.setText(ticketView.getString(R.string.tickets_waiting_for_recipient));

        AppCompatTextView orderTextView = pendingTransferView.findViewById(R.id.tickets_tv_order_number);
        String mOrderId = orderId;
        if (!TextUtils.isEmpty(mOrderId)) {
            mOrderId = mOrderId.replace("cop-order-", "");
            orderTextView.setText(ticketView.getString(R.string.tickets_tmx_order_number, mOrderId));
        }

        AppCompatTextView dateTextView = pendingTransferView.findViewById(R.id.tickets_tv_transfer_date);
        dateTextView.setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(ticketView.getActivity()));
        dateTextView.setTextColor(TMTicketsThemeUtil.getTheme(ticketView.getActivity()).getColor());

        try {
            // SimpleDateFormat.parse throws NullPointerException for a null string and
            // ParseException for text that does not match. Both are caught and fall back to the
            // plain sent text without a date.
            Date date = utcDateFormat.parse(deliveryDate);
            dateTextView.setText(ticketView.getString(R.string.tickets_sent_on_date, transferDateFormat.format(date)));
        } catch (NullPointerException | ParseException e) {
            Log.d("e", "setupPendingTransfer: Error parsing date", e);
            dateTextView.setText(R.string.tickets_sent);
        }

        // The views are registered only after they have been filled. That includes the recipient
        // view even when it is hidden.
        ticketView.textViews.add(titleTextView);
        ticketView.textViews.add(recipientTextView);
        ticketView.textViews.add(descriptionTextView);
        ticketView.textViews.add(orderTextView);
        ticketView.textViews.add(dateTextView);
    }

    /**
     * Shows a transfer the recipient has claimed: a title that names or omits the recipient, the
     * order number and a claimed-on date. Unlike setupPendingTransfer, this method inflates
     * through ViewInflatingRegistrar.inflateInto and makes no removeAllViews or addView call
     * itself.
     */
    @Override
    public void setupCompletedTransfer(String orderId, String transferDate, String firstName, String lastName, int quantity) {
        View completedView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(
                ticketView.getContext()), R.layout.tickets_view_ticket_transfer_completed, container, false);

        AppCompatTextView titleTextView = completedView.findViewById(R.id.tickets_tv_claimed_ticket_title);
        AppCompatTextView recipientTextView = completedView.findViewById(R.id.tickets_tv_claimed_recipient);
        // Same name rule as the pending transfer. An empty combined name hides the recipient line
        // and selects the claimed plural without a recipient.
        String recipient = CommonUtils.getNameString(firstName, lastName);
        int quantityStringId;
        if (!TextUtils.isEmpty(recipient)) {
            recipientTextView.setText(recipient);
            recipientTextView.setVisibility(View.VISIBLE);
            quantityStringId = R.plurals.tickets_claimed_ticket_by;
        } else {
            recipientTextView.setVisibility(View.GONE);
            quantityStringId = R.plurals.tickets_claimed_ticket;
        }
        titleTextView.setText(ticketView.getResources().getQuantityString(quantityStringId, quantity, quantity));

        AppCompatTextView orderTextView = completedView.findViewById(R.id.tickets_tv_order_number_completed_transfer);
        String mOrderId = orderId;
        if (!TextUtils.isEmpty(mOrderId)) {
            mOrderId = mOrderId.replace("cop-order-", "");
            orderTextView.setText(ticketView.getString(R.string.tickets_tmx_order_number, mOrderId));
        }

        AppCompatTextView dateTextView = completedView.findViewById(R.id.tickets_tv_claimed_date);
        try {
            // Only the UTC pattern is tried here, with no offset fallback. A null or non-matching
            // transferDate shows the plain claimed text.
            Date date = utcDateFormat.parse(transferDate);
            dateTextView.setText(ticketView.getString(R.string.tickets_claimed_on_date, transferDateFormat.format(date)));
        } catch (NullPointerException | ParseException e) {
            Log.d("e", "setupCompletedTransfer: Error parsing date", e);
            dateTextView.setText(R.string.tickets_claimed);
        }

        ticketView.textViews.add(titleTextView);
        ticketView.textViews.add(recipientTextView);
        ticketView.textViews.add(orderTextView);
        ticketView.textViews.add(dateTextView);
    }

    /**
     * Shows the not-ready-yet card with a barcode button and a details button, both routed to the
     * shared clickListener. No text views are registered in ticketView.textViews for this state.
     */
    @Override
    public void setupDelayedTicket() {
        View delayedView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_tickets_delayed, container, false);
        AppCompatButton barCodeButton = delayedView.findViewById(R.id.tickets_ticket_not_ready_button_barcode);
        barCodeButton.setOnClickListener(clickListener);
        AppCompatButton detailsButton = delayedView.findViewById(R.id.tickets_ticket_not_ready_button_details);
        detailsButton.setOnClickListener(clickListener);
    }

    /**
     * Shows the voided-order card listing every order number on its own line. The layout is
     * swapped in by hand, clearing the container first.
     */
    @Override
    public void setupVoidedOrder(List<String> orderNumbers) {
        View voidedView = LayoutInflater.from(ticketView.getContext()).inflate(R.layout.tickets_view_ticket_voided, container, false);

        container.removeAllViews();
        container.addView(voidedView);

        TextView orderIdTextView = voidedView.findViewById(R.id.tickets_tv_voided_order_number);
        ticketView.textViews.add(orderIdTextView);

        StringBuilder orderIdBuilder = new StringBuilder();
        // Each entry has its prefix stripped and a newline appended. For example "cop-order-1" and
        // "2" give "1\n2\n", with a trailing newline, and an empty list gives empty text.
        for (String orderNum : orderNumbers) {
            orderIdBuilder.append(orderNum.replace("cop-order-", ""));
            orderIdBuilder.append('\n');
        }
        orderIdTextView.setText(orderIdBuilder);
    }

    /**
     * Shows a third-party ticket whose entry description is set straight from the argument, with
     * no empty check. The caption bar button goes to the shared click listener.
     */
    @Override
    public void setupThirdPartyTicket(String description) {

        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party, container, false);

        AppCompatTextView descriptionTextView = thirdPartyView.findViewById(R.id.tickets_tv_entry_description);
        descriptionTextView.setText(description);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);
    }

    /**
     * Shows a third-party notification whose message contains a tappable link over its second
     * part. The eventTicket argument is not read.
     */
    @Override
    public void setupThirdPartyNotificationTicket(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        final int startIndex;
        final int endIndex;
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_notification, container, false);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        AppCompatTextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);

        String secondPartMessage = ticketView.getString(R.string.tickets_third_party_ticket_notification_state_message_second_part);
        // The second part is inserted into the first-part string as a format argument, so the full
        // message is guaranteed to contain it only if the first-part resource actually uses that
        // argument.
        String message = ticketView.getString(R.string.tickets_third_party_ticket_notification_state_message_first_part, secondPartMessage);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
        // The link range is found by searching for the second part inside the full message. For a
        // message "Contact Fan Support" with second part "Fan Support", startIndex is 8 and
        // endIndex is 8 + 11 = 19.
        startIndex = message.indexOf(secondPartMessage);
        endIndex = startIndex + secondPartMessage.length();
        // The anonymous URLSpan keeps the normal link drawing but turns the underline off, so the
        // link is marked by color alone. SPAN_EXCLUSIVE_EXCLUSIVE stops text typed at either edge
        // from joining the link.
        spannableStringBuilder.setSpan(new URLSpan("http://www.support.example/customer-service.html") {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppCompatTextView ticketNotificationStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        // LinkMovementMethod lets taps on the URLSpan reach it. Without it the span would be drawn
        // but taps would not open the link.
        ticketNotificationStateMessage.setMovementMethod(LinkMovementMethod.getInstance());
        ticketNotificationStateMessage.setText(spannableStringBuilder);
        // The link color comes from a fixed brand-blue color resource, not from the branding color
        // used elsewhere in this class.
        ticketNotificationStateMessage.setLinkTextColor(ContextCompat.getColor(ticketView.getActivity(), R.color.tickets_tm_brand_blue));
        ticketView.textViews.add(ticketNotificationStateMessage);
    }

    /**
     * Shows the general third-party layout with the flash-seats notification text and a visible
     * more-info button, both buttons sharing the click listener. eventTicket is not read.
     */
    @Override
    public void setupThirdPartyNotificationFlashSeatsTicket(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_general, container, false);
        AppCompatTextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        // Visibility is set to VISIBLE explicitly before the listener is attached, so the button
        // is shown whatever visibility the shared general layout declares for it.
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);

        AppCompatTextView ticketNotificationStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        String notificationStateMessage = ticketView.getString(R.string.tickets_third_party_ticket_notification_state_message_flash_seats);
        ticketNotificationStateMessage.setText(notificationStateMessage);
        ticketView.textViews.add(ticketNotificationStateMessage);
    }

    /**
     * Shows the third-party parking ticket with its entry gate and three buttons (action, caption
     * bar, more info), all routed to the shared click listener.
     */
    @Override
    public void displayThirdPartyTicketParkwhiz(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_parkwhiz, container, false);
        AppCompatTextView ticketGate = thirdPartyView.findViewById(R.id.tickets_tv_third_party_gate);
        Button flashSeatsButton = thirdPartyView.findViewById(R.id.tickets_ticket_view_parkwhiz_btn);
        flashSeatsButton.setOnClickListener(clickListener);

        // An empty or null gate shows the no-info string instead, so the gate line is never left
        // blank.
        if (!TextUtils.isEmpty(eventTicket.getEntryGate())) {
            ticketGate.setText(eventTicket.getEntryGate());
        } else {
            ticketGate.setText(R.string.tickets_no_info);
        }

        AppCompatButton captionButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        captionButton.setOnClickListener(clickListener);

        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);
        ticketView.textViews.add(ticketGate);
    }

    /**
     * Shows the third-party event card with two delivery description lines and an action button.
     */
    @Override
    public void displayThirdPartyTicketSuperbowl(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_superbowl, container, false);
        AppCompatTextView deliveryTitle = thirdPartyView.findViewById(R.id.tickets_tv_third_party_location_label);
        AppCompatTextView deliveryTextTitle = thirdPartyView.findViewById(R.id.tickets_tv_third_party_location);
        View superbowlButton = thirdPartyView.findViewById(R.id.tickets_ticket_view_superbowl_btn);
        superbowlButton.setOnClickListener(clickListener);

        // Each line is overwritten only when the delivery exists and that line is non-empty.
        // Otherwise the text already in the layout stays.
        if (eventTicket.getDelivery() != null) {
            if (!TextUtils.isEmpty(eventTicket.getDelivery().descriptionLine1)) {
                deliveryTitle.setText(eventTicket.getDelivery().descriptionLine1);
            }
            if (!TextUtils.isEmpty(eventTicket.getDelivery().descriptionLine2)) {
                deliveryTextTitle.setText(eventTicket.getDelivery().descriptionLine2);
            }
        }

        AppCompatButton captionButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        captionButton.setOnClickListener(clickListener);
        ticketView.textViews.add(deliveryTitle);
        ticketView.textViews.add(deliveryTextTitle);
    }

    /**
     * Shows the ready-by card. When both month and day are given it also shows a confirmed message
     * and a small calendar with those values.
     */
    @Override
    public void displayThirdPartyTicketReadyBy(int quantity, String month, String day) {
        View readyByView =
                ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_ready_by, container, false);
        AppCompatTextView ticketStateTextView = readyByView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);
        AppCompatButton readyByButton = readyByView.findViewById(R.id.tickets_view_caption_bar);
        readyByButton.setOnClickListener(clickListener);

        // Both strings must be non-empty. If either is missing, the calendar group is hidden, the
        // confirmed message is left as in the layout and only the state text is registered.
        if (!(TextUtils.isEmpty(month) || TextUtils.isEmpty(day))) {
            AppCompatTextView confirmedStateTextView = readyByView.findViewById(R.id.tickets_tv_third_party_confirmed_state_message);
            // quantity picks the plural form and fills its number, for example 3 selects the
            // "other" form in English with 3 inserted.
            String confirmedMessage = ticketView.getResources().getQuantityString(R.plurals.tickets_third_party_confirmed_title, quantity, quantity);
            confirmedStateTextView.setText(confirmedMessage);

            AppCompatTextView monthTextView = readyByView.findViewById(R.id.tickets_tv_month);
            monthTextView.setText(month);

            AppCompatTextView dayTextView = readyByView.findViewById(R.id.tickets_tv_day);
            dayTextView.setText(day);

            ticketView.textViews.add(confirmedStateTextView);
            ticketView.textViews.add(monthTextView);
            ticketView.textViews.add(dayTextView);
        } else {
            RelativeLayout relativeLayout = readyByView.findViewById(R.id.tickets_rlCalendar);
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the third-party PDF card with a branded download button, a white title, a hidden
     * subtitle and a branded progress spinner. It records the analytics entry type as PDF.
     */
    @Override
    public void displayThirdPartyTicketPDF() {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_pdf, container, false);

        RelativeLayout downloadButton = thirdPartyView.findViewById(R.id.tickets_btn_download_pdf);
        downloadButton.setOnClickListener(clickListener);
        // SRC_ATOP with a single-color tint list paints the branding color over the button
        // background while keeping its shape.
        downloadButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        downloadButton.setBackgroundTintList(ColorStateList.valueOf(TMTicketsBrandingColor.getBrandingColor(ticketView.getContext())));

        AppCompatTextView titleTextView = thirdPartyView.findViewById(R.id.tickets_view_pdf_title);
        titleTextView.setTextColor(ticketView.getContext().getResources().getColor(R.color.tickets_white));
        titleTextView.setText(R.string.tickets_view_pdf_tickets_only);

        View subTitleTextView = thirdPartyView.findViewById(R.id.tickets_view_pdf_subtitle);
        subTitleTextView.setVisibility(View.GONE);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        ProgressBar progressBar = thirdPartyView.findViewById(R.id.tickets_pb_downloading_pdf);
        // The branding color is applied to the indeterminate spinner drawable with MULTIPLY, so
        // the drawable's own shading is kept under the color.
        progressBar.getIndeterminateDrawable().setColorFilter(TMTicketsBrandingColor.getBrandingColor(ticketView.getContext()), PorterDuff.Mode.MULTIPLY);

        // entryType is inherited state. Setting it here overwrites any value left by an earlier
        // setup method.
        entryType = AnalyticsConstants.EntryType.PDF;
    }

    /**
     * Shows the completed shipping card with caption bar, tracking info and track package buttons.
     * A single variable is reused for all three lookups, and each button gets the shared click
     * listener before the variable moves on. No text views are registered.
     */
    @Override
    public void displayThirdPartyTicketCompletedUPS(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_ups_completed, container, false);
        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_tracking_info);
        thirdPartyButton.setOnClickListener(clickListener);

        thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_ticket_track_package_btn);
        thirdPartyButton.setOnClickListener(clickListener);
    }

    /**
     * Shows the general layout for a shipment still in transit. The state line reads not ready
     * yet, and the message carries the ship date when one is known.
     */
    @Override
    public void displayThirdPartyTicketInProgressUPS(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_general, container, false);
        AppCompatTextView ticketStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        ticketView.textViews.add(ticketStateMessage);
        // The ship date comes from the presenter's model, not from the eventTicket argument, which
        // this method does not read.
        Date shipDate = ticketView.presenter.model.getDeliveryDate();
        String stateToDisplay = "";
        // With no ship date the message text is set to an empty string rather than left as the
        // layout default.
        if (shipDate != null) {
            stateToDisplay = ticketView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_ups_text,
                    dateFormat.format(shipDate));
        }
        ticketStateMessage.setText(stateToDisplay);
        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        TextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketStateTextView.setText(R.string.tickets_tickets_are_not_ready_yet);
        ticketView.textViews.add(ticketStateTextView);
    }

    /**
     * Shows the general layout for a delayed shipment with a visible more-info button. The message
     * shown is the same flash-seats notification string used by
     * setupThirdPartyNotificationFlashSeatsTicket.
     */
    @Override
    public void displayThirdPartyTicketDelayedUPS(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_general, container, false);
        AppCompatTextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);


        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);

        AppCompatTextView ticketNotificationStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        String notificationStateMessage = ticketView.getString(R.string.tickets_third_party_ticket_notification_state_message_flash_seats);
        ticketNotificationStateMessage.setText(notificationStateMessage);
        ticketView.textViews.add(ticketNotificationStateMessage);
    }

    /**
     * Shows the in-progress third-party layout with only its caption bar wired and its state text
     * registered. The text itself comes from the layout.
     */
    @Override
    public void displayThirdPartyTicketInProgress() {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_in_progress, container, false);
        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        TextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);
    }

    /**
     * Shows the completed flash-seats card with the entry gate (or the no-info string when the
     * gate is empty) and three buttons sharing the click listener.
     */
    @Override
    public void displayThirdPartyTicketCompletedFlashSeats(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_third_party_completed_flash_seats, container, false);
        AppCompatTextView ticketGate = thirdPartyView.findViewById(R.id.tickets_tv_third_party_gate);
        Button flashSeatsButton = thirdPartyView.findViewById(R.id.tickets_ticket_view_flash_seats_btn);
        flashSeatsButton.setOnClickListener(clickListener);

        if (!TextUtils.isEmpty(eventTicket.getEntryGate())) {
            ticketGate.setText(eventTicket.getEntryGate());
        } else {
            ticketGate.setText(R.string.tickets_no_info);
        }

        AppCompatButton captionButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        captionButton.setOnClickListener(clickListener);

        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);
        ticketView.textViews.add(ticketGate);
    }

    /**
     * Shows the general layout for a flash-seats delivery in progress. It picks a date for the
     * message from the ship date and the event start date, and makes the more-info button visible.
     */
    @Override
    public void displayThirdPartyTicketInProgressFlashSeats(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_third_party_general, container, false);
        AppCompatTextView ticketStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        ticketView.textViews.add(ticketStateMessage);
        Date shipDate = ticketView.presenter.model.getDeliveryDate();
        // The event start date is derived by DateUtil from the model ticket's mEventDate field and
        // may be null. The branches below handle that case.
        Date eventDate = DateUtil.getEventStartDate(ticketView.presenter.model.ticket.mEventDate);
        String stateToDisplay;
        // The ship date is used only when both dates are known and the event is after the
        // shipment. If the ship date is null, or the event is on or before the ship date, the
        // event date is used. With no event date the message has no date at all.
        if (shipDate != null && eventDate != null && eventDate.after(shipDate)) {
            stateToDisplay = ticketView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date,
                    shipDate);
        } else if (eventDate != null) {
            stateToDisplay = ticketView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date,
                    eventDate);
        } else {
            stateToDisplay = ticketView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_text_no_date);
        }
        ticketStateMessage.setText(stateToDisplay);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);

        TextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketStateTextView.setText(R.string.tickets_tickets_are_not_ready_yet);
        ticketView.textViews.add(ticketStateTextView);
    }

    /**
     * Shows the general layout with a fixed in-progress message and a visible more-info button.
     * The state line keeps its layout text and is registered. eventTicket is not read.
     */
    @Override
    public void displayThirdPartyTicketInProgressSuperbowl(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_third_party_general, container, false);
        AppCompatTextView ticketStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_broken_state_message);
        ticketView.textViews.add(ticketStateMessage);
        String stateToDisplay;
        stateToDisplay = ticketView.getResources().getString(R.string.tickets_view_ticket_third_party_in_progress_superbowl_text);
        ticketStateMessage.setText(stateToDisplay);

        AppCompatButton thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        AppCompatButton moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(clickListener);

        TextView ticketStateTextView = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);
    }

    /**
     * Shows the mobile-transfer in-progress layout using the same date choice as
     * displayThirdPartyTicketInProgressFlashSeats. Only the state view is registered in textViews,
     * not the message view.
     */
    @Override
    public void displayThirdPartyMobileTransferTicketInProgress(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, container, false);
        TextView ticketStateMessage = thirdPartyView.findViewById(R.id.tickets_tv_third_party_in_progress_message);
        Date shipDate = ticketView.presenter.model.getDeliveryDate();
        Date eventDate = DateUtil.getEventStartDate(ticketView.presenter.model.ticket.mEventDate);
        String stateToDisplay;
        // Ship date wins only when both dates exist and the event is after it. Otherwise the event
        // date is used if known, else the no-date text.
        if (shipDate != null && eventDate != null && eventDate.after(shipDate)) {
            stateToDisplay = ticketView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date,
                    shipDate);
        } else if (eventDate != null) {
            stateToDisplay = ticketView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_date,
                    eventDate);
        } else {
            stateToDisplay = ticketView.getString(R.string.tickets_view_ticket_third_party_in_progress_flash_seats_text_no_date);
        }
        ticketStateMessage.setText(stateToDisplay);

        Button thirdPartyButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        thirdPartyButton.setOnClickListener(clickListener);

        // Unlike the general-layout variants, this button's visibility is not changed here. It
        // keeps whatever this layout declares.
        Button moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setOnClickListener(clickListener);

        TextView ticketDeliveryState = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketDeliveryState);

    }

    /**
     * Shows the completed mobile-transfer card. The entry gate text replaces the description only
     * when it is non-empty, and both buttons share the click listener.
     */
    @Override
    public void displayThirdPartyMobileTransferTicketCompleted(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_third_party_mobile_transfer_completed, container, false);
        TextView entryDescription = thirdPartyView.findViewById(R.id.tickets_tv_entry_description);
        ticketView.textViews.add(entryDescription);

        String ticketEntryDescription = eventTicket.getEntryGate();

        if (!TextUtils.isEmpty(ticketEntryDescription)) {
            entryDescription.setText(ticketEntryDescription);
        }

        Button ghostButton = thirdPartyView.findViewById(R.id.tickets_btn_get_tickets);
        ghostButton.setOnClickListener(clickListener);
        Button captionBar = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        captionBar.setOnClickListener(clickListener);
    }

    /**
     * Reuses the mobile-transfer in-progress layout for the delayed state by overwriting its state
     * and message texts with the delayed strings. Only the state view is registered.
     */
    @Override
    public void displayThirdPartyMobileTransferTicketDelayed(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View thirdPartyView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_third_party_mobile_transfer_in_progress, container, false);
        TextView ticketStatus = thirdPartyView.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketStatus.setText(ticketView.getString(R.string.tickets_order_delayed));

        TextView ticketDeliveryState = thirdPartyView.findViewById(R.id.tickets_tv_third_party_in_progress_message);
        ticketDeliveryState.setText(ticketView.getString(R.string.tickets_third_party_mobile_transfer_ticket_delayed_text));

        Button ghostButton = thirdPartyView.findViewById(R.id.tickets_view_caption_bar);
        ghostButton.setOnClickListener(clickListener);

        Button moreInfoButton = thirdPartyView.findViewById(R.id.tickets_view_more_info);
        moreInfoButton.setOnClickListener(clickListener);
        ticketView.textViews.add(ticketStatus);

    }

    /**
     * Shows the available ticket with its description, caption bar and a branded barcode area. It
     * records whether entry is by barcode or by presence from the delivery segment type.
     */
    @Override
    public void setupAvailableTicket(String description, TmxEventTicketsResponseBody.Delivery delivery) {

        View availableView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_ticket_available, container, false);

        TextView entryDescription = availableView.findViewById(R.id.tickets_tv_entry_description);
        ticketView.textViews.add(entryDescription);
        // An empty or null description keeps the layout's own text. The view is registered either
        // way.
        if (!TextUtils.isEmpty(description)) {
            entryDescription.setText(description);
        }

        Button capViewButton = availableView.findViewById(R.id.tickets_view_caption_bar);
        ticketView.textViews.add(capViewButton);
        capViewButton.setOnClickListener(clickListener);
        // BARCODE is the default entry type. It changes only in the branch below.
        entryType = AnalyticsConstants.EntryType.BARCODE;
        if (delivery != null) {
            String segmentType = delivery.segmentType;
            // The segment type is compared without case against the names of the two NFC symbology
            // constants. A match, for example "nfc", records PRESENCE. A null delivery, a null
            // segment type or any other value keeps BARCODE.
            if (segmentType != null
                    && (segmentType.equalsIgnoreCase(TicketBarcodeModel.BarcodeSymbology.NFC.name())
                    || segmentType.equalsIgnoreCase(TicketBarcodeModel.BarcodeSymbology.NFC_ROTATING_SYMBOLOGY.name()))) {
                entryType = AnalyticsConstants.EntryType.PRESENCE;
            }
        }

        LinearLayout barcodeContainer = availableView.findViewById(R.id.tickets_view_barcode_id);
        // The barcode area uses the branding color or the fallback color from
        // TMTicketsBrandingColor and is clickable through the shared listener.
        barcodeContainer.setBackgroundColor(TMTicketsBrandingColor.getBrandingOrTMColor(ticketView.getContext()));
        barcodeContainer.setOnClickListener(clickListener);
        ImageView ballImage = availableView.findViewById(R.id.view_barcode_vector_id);
        ballImage.setVisibility(View.VISIBLE);
        // On API 29 and later the white tint is built through TintFilters with BlendMode. Older
        // versions use the PorterDuff overload, since BlendMode does not exist there. Both paint
        // white over the image with SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ballImage.setColorFilter(TintFilters.createWhiteTint(BlendMode.SRC_ATOP));
        } else {
            ballImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Shows the available ticket together with a delivery-method button whose icon, label,
     * disclosure and analytics entry type depend on deliveryType. An empty deliveryType skips the
     * whole delivery block, so that button gets no listener.
     */
    @Override
    public void setupAvailableTicketForDeliveryType(String description, String deliveryType) {

        View availableView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from
                (ticketView.getContext()), R.layout.tickets_view_ticket_available_with_delivery, container, false);

        AppCompatTextView entryDescription = availableView.findViewById(R.id.tickets_tv_entry_description);
        if (!TextUtils.isEmpty(description)) {
            entryDescription.setText(description);
        }
        ticketView.textViews.add(entryDescription);

        AppCompatButton capViewButton = availableView.findViewById(R.id.tickets_view_caption_bar);
        capViewButton.setOnClickListener(clickListener);

        if (!TextUtils.isEmpty(deliveryType)) {
            RelativeLayout delivery = availableView.findViewById(R.id.tickets_btn_combined_view_delivery_button);
            delivery.setOnClickListener(clickListener);

            AppCompatImageView deliveryImage = availableView.findViewById(R.id.tickets_btn_combined_view_delivery_image);
            AppCompatTextView deliveryTypeText = availableView.findViewById(R.id.tickets_btn_combined_view_non_mobile_delivery_text_type);
            AppCompatTextView deliveryDisclosure = availableView.findViewById(R.id.tickets_btn_combined_view_non_mobile_delivery_text_disclosure);
            // Matches are case-insensitive, so "creditcard" and "CreditCard" both take this
            // branch. A value matching none of the five keeps the layout defaults and leaves
            // entryType as it was before this call.
            if ("CREDITCARD".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_credit_card_btn);
                // The tag holds the drawable resource id, so code elsewhere can read which icon is
                // shown without comparing drawables.
                deliveryImage.setTag(R.drawable.tickets_icon_credit_card_btn);
                deliveryTypeText.setText(R.string.tickets_ticket_view_delivery_type_name_credit_card_entry);
                deliveryDisclosure.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.CREDIT_CARD;
            } else if ("PRINTER".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_printer_on_btn);
                deliveryImage.setTag(R.drawable.tickets_icon_printer_on_btn);
                deliveryTypeText.setText(R.string.tickets_ticket_view_delivery_type_name_print_at_home);
                deliveryDisclosure.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.PRINT_AT_HOME;
            } else if ("BOXOFFICE".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_icon_will_call_btn);
                deliveryImage.setTag(R.drawable.tickets_icon_will_call_btn);
                deliveryTypeText.setText(R.string.tickets_ticket_view_delivery_type_name_pickup_info);
                deliveryDisclosure.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.PICK_UP_INFO;
            } else if ("MAIL".equalsIgnoreCase(deliveryType)) {
                deliveryImage.setImageResource(R.drawable.tickets_envelope);
                deliveryImage.setTag(R.drawable.tickets_envelope);
                deliveryTypeText.setText(R.string.tickets_ticket_view_delivery_type_name_mail);
                deliveryDisclosure.setText(R.string.tickets_ticket_view_delivery_type_disclosure_not_ticket);
                entryType = AnalyticsConstants.EntryType.SENT_BY_MAIL;
            } else if ("NONE".equalsIgnoreCase(deliveryType)) {
                // INVISIBLE rather than GONE keeps the space of the hidden delivery views, so the
                // card's layout does not shift. entryType is not changed for NONE.
                delivery.setVisibility(View.INVISIBLE);
                deliveryImage.setVisibility(View.INVISIBLE);
                deliveryTypeText.setVisibility(View.INVISIBLE);
                deliveryDisclosure.setVisibility(View.INVISIBLE);
            }
            // Registered for every non-empty deliveryType, including NONE where the views are
            // invisible.
            ticketView.textViews.add(deliveryTypeText);
            ticketView.textViews.add(deliveryDisclosure);
        }
    }

    /**
     * Shows the available-soon card with a countdown until the barcode is ready. The countdown
     * expiry is reported to ticketView as its listener. eventTicket is not read.
     */
    @Override
    public void setupAvailableTicketWithTimer(TmxEventTicketsResponseBody.EventTicket eventTicket,
                                              long barcodeExpirationDuration) {
        View availableTicketView = LayoutInflater.from(ticketView.getContext())
                .inflate(R.layout.tickets_view_ticket_available_soon, container, false);

        // The container is cleared before the new view is configured, and the view is added only
        // as the last step.
        container.removeAllViews();

        AppCompatButton capViewButton = availableTicketView.findViewById(R.id.tickets_view_caption_bar);
        ticketView.textViews.add(capViewButton);
        capViewButton.setOnClickListener(clickListener);

        CountdownTimerView countdownTimerView = availableTicketView.findViewById(R.id.tickets_barcode_timer);
        // The timer receives the raw duration argument. Its unit and formatting are handled inside
        // CountdownTimerView.
        countdownTimerView.setCountDownDuration(barcodeExpirationDuration);
        countdownTimerView.setCountDownExpiredListener(ticketView);
        countdownTimerView.setVisibility(View.VISIBLE);

        container.addView(availableTicketView);
    }

    /**
     * Fallback card for a ticket state with no dedicated layout. It shows the ticket's raw
     * mOrderStatus text in the general layout's state line.
     */
    @Override
    public void setupUnknownTicketPlaceholder(TmxEventTicketsResponseBody.EventTicket eventTicket) {
        View placeholder = LayoutInflater.from(ticketView.getContext())
                .inflate(R.layout.tickets_view_ticket_third_party_general, container, false);

        container.removeAllViews();

        container.addView(placeholder);

        AppCompatTextView ticketStateTextView = placeholder.findViewById(R.id.tickets_tv_third_party_ticket_state);
        ticketView.textViews.add(ticketStateTextView);
        ticketStateTextView.setText(eventTicket.mOrderStatus);

    }

    /**
     * Uses the same layout as setupAvailableTicket but sets only the description and caption bar.
     * The entry type, barcode area listener and tint are left untouched.
     */
    @Override
    public void setupUnavailableTicket(String description) {

        View availableView = ViewInflatingRegistrar.inflateInto(LayoutInflater.from(ticketView.getContext()),
                R.layout.tickets_view_ticket_available, container, false);

        AppCompatTextView entryDescription = availableView.findViewById(R.id.tickets_tv_entry_description);
        ticketView.textViews.add(entryDescription);
        if (!TextUtils.isEmpty(description)) {
            entryDescription.setText(description);
        }

        AppCompatButton capViewButton = availableView.findViewById(R.id.tickets_view_caption_bar);
        ticketView.textViews.add(capViewButton);
        capViewButton.setOnClickListener(clickListener);
    }

    /**
     * Shows the fake-ticket card listing its order numbers, one per line, after replacing the
     * container contents by hand.
     */
    @Override
    public void setupFakeTicket(List<String> orderNumbers) {
        View view = LayoutInflater.from(ticketView.getContext()).inflate(R.layout.tickets_view_ticket_fake, container, false);

        container.removeAllViews();
        container.addView(view);

        TextView textView = view.findViewById(R.id.tickets_tv_fake_ticket_order_number);
        ticketView.textViews.add(textView);

        StringBuilder orderBuilder = new StringBuilder();
        for (String orderId : orderNumbers) {
            // Null entries are skipped, so "cop-order-7", null and "8" give "7\n8\n". An empty
            // list gives empty text.
            if (orderId == null) continue;
            String orderIdToReplace = orderId.replace("cop-order-", "");
            orderBuilder.append(orderIdToReplace);
            orderBuilder.append('\n');
        }
        textView.setText(orderBuilder);
    }

    /**
     * Precondition: setupPendingTransfer must have run so that pendingTransferView is set. With a
     * token, the cancel button is shown and wired, and is enabled only while no cancel is already
     * pending.
     */
    @Override
    public void setupCancelActionForPendingTransfer(String tmAuthToken, boolean isCancelPending) {
        AppCompatButton cancelButton = pendingTransferView.findViewById(R.id.tickets_btn_cancel_transfer);

        if (tmAuthToken != null) {
            cancelButton.setEnabled(!isCancelPending);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(clickListener);
        } else {
            cancelButton.setEnabled(false);
        }
    }

    /**
     * Hides the pending-transfer cancel button with GONE so it takes no space. Requires
     * pendingTransferView from setupPendingTransfer.
     */
    @Override
    public void disableCancelActionForPendingTransfer() {
        AppCompatButton cancelButton = pendingTransferView.findViewById(R.id.tickets_btn_cancel_transfer);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * Requires setupPostedTicket to have run so that postedTicketView is set. Shows or hides the
     * posting's cancel and edit buttons, and disables both when bandwidth is reported down.
     */
    @Override
    public void showEditCancelActionsForPostedTicket(boolean isCancelPending, boolean isBandwidthDown,
                                                     boolean isEditHidden) {
        Button cancelButton = postedTicketView.findViewById(R.id.tickets_btn_cancel_posting);
        // Visible only when no cancel is pending and ContextKt.isAustraliaOrNewZeland is false.
        // Otherwise INVISIBLE keeps the button's space. Visibility and enabled state are set
        // independently, so a visible button can still be disabled.
        cancelButton.setVisibility((!isCancelPending && !ContextKt.isAustraliaOrNewZeland(ticketView.getActivity())) ? View.VISIBLE : View.INVISIBLE);
        cancelButton.setEnabled(!isBandwidthDown);
        cancelButton.setOnClickListener(clickListener);
        // The button is appended to textViews on each call, so repeated calls add it again.
        ticketView.textViews.add(cancelButton);
        Button editButton = postedTicketView.findViewById(R.id.tickets_btn_edit_posting);
        FrameLayout flEditListing = postedTicketView.findViewById(R.id.tickets_fl_edit_listing);
        // When edit is hidden the whole edit frame is removed with GONE, and the edit button is
        // neither wired nor registered.
        if (isEditHidden) {
            flEditListing.setVisibility(View.GONE);
        } else {
            editButton.setVisibility((!isCancelPending && !ContextKt.isAustraliaOrNewZeland(ticketView.getActivity())) ? View.VISIBLE : View.INVISIBLE);
            editButton.setEnabled(!isBandwidthDown);
            editButton.setOnClickListener(clickListener);
            ticketView.textViews.add(editButton);
        }
    }

    /**
     * Builds the sold resale card: title with quantity and sold date, a region-specific
     * description, the order number and the sale price. The lint suppression covers the
     * concatenated title.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setupResoldTicket(TmxPostingDetailsResponseBody.TmxPostingItem tmxPostingItem, String orderId, int quantity, String soldDate) {

        // Assigned before the description methods below run, because each of them finds the
        // description view through resoldTicketView.
        resoldTicketView = LayoutInflater.from(ticketView.getContext()).inflate(R.layout.tickets_view_ticket_resale_completed, container, false);

        container.removeAllViews();
        container.addView(resoldTicketView);

        AppCompatTextView titleTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_title);

        AppCompatTextView descriptionTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_desc);

        ticketView.textViews.add(titleTextView);
        ticketView.textViews.add(descriptionTextView);

        String formattedDate = "";
        // A quantity of zero or less skips the title entirely, leaving the layout's own title
        // text.
        if (quantity > 0) {
            try {
                if (!TextUtils.isEmpty(soldDate)) {
                    // Only the UTC pattern is tried. Any failure is logged and the title keeps no
                    // date.
                    Date date = utcDateFormat.parse(soldDate);
                    formattedDate = " " + ticketView.getResources().getString(R.string.tickets_on_date, transferDateFormat.format(date));
                }
            } catch (Exception e) {
                Log.e("e", "the posting Date field is wrong or empty");
            }
            titleTextView.setText(ticketView.getResources().getQuantityString(R.plurals.tickets_resale_complete_title, quantity, quantity) + formattedDate);
        }

        ConfigManager configManager = ticketView.presenter.configManager;
        // US and Canada get the business-days description with the payout price. Other markets get
        // the email text when isSweden is true and the payout-timing text otherwise. These checks
        // read the presenter's ConfigManager, not the context.
        if (!configManager.isUS() && !configManager.isCanada()) {
            if (configManager.isSweden()) {
                ticketView.presenter.variantView.showSoldDescriptionForResoldTicketWithEmail();
            } else {
                ticketView.presenter.variantView.showSoldDescriptionForResoldTicketWithPayoutTiming();
            }
        } else {
            ticketView.presenter.variantView.showSoldDescriptionForResoldTicketWithBusinessDays(tmxPostingItem);
        }

        AppCompatTextView orderTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_order_number);
        ticketView.textViews.add(orderTextView);
        String mOrderId = orderId;
        if (!TextUtils.isEmpty(mOrderId)) {
            mOrderId = mOrderId.replace("cop-order-", "");
            orderTextView.setText(ticketView.getString(R.string.tickets_tmx_order_number, mOrderId));
        }

        AppCompatTextView dateTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_date);
        ticketView.textViews.add(dateTextView);
        try {
            // The buyer price is shown when present. A missing item or price, or a
            // NullPointerException while formatting it, falls back to the plain sold text.
            if (tmxPostingItem != null && tmxPostingItem.getBuyerPrice() != null) {
                dateTextView.setText(ticketView.getString(R.string.tickets_sold_at_price, CommonUtils.makePriceWithCurrency(tmxPostingItem.getBuyerPrice())));
            } else {
                dateTextView.setText(ticketView.getString(R.string.tickets_sold));
            }

        } catch (NullPointerException ignore) {
            Log.d("e", "setupResoldTicket: Error parsing date", ignore);
            dateTextView.setText(ticketView.getString(R.string.tickets_sold));
        }

    }

    /**
     * Requires setupResoldTicket to have assigned resoldTicketView. Sets a fixed payout-timing
     * description.
     */
    @Override
    public void showSoldDescriptionForResoldTicketWithPayoutTiming() {
        AppCompatTextView descriptionTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        descriptionTextView.setText(ticketView.getString(R.string.tickets_sold_ticket_description_payout_timing_orders));
    }

    @Override
    public void showSoldDescriptionForResoldTicketWithBusinessDays(TmxPostingDetailsResponseBody.TmxPostingItem tmxPostingItem) {
        AppCompatTextView descriptionTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        // With a payout price the description includes it formatted with currency. Otherwise the
        // generic sold description is shown.
        if (tmxPostingItem != null && tmxPostingItem.getPayoutPrice() != null) {
            descriptionTextView.setText(ticketView.getResources().getString(R.string.tickets_sold_ticket_description_with_price,
                    CommonUtils.makePriceWithCurrency(tmxPostingItem.getPayoutPrice())));
        } else {
            descriptionTextView.setText(ticketView.getString(R.string.tickets_sold_ticket_description));
        }
    }

    /**
     * Requires resoldTicketView. Sets the fixed sold description that mentions email.
     */
    @Override
    public void showSoldDescriptionForResoldTicketWithEmail() {
        AppCompatTextView descriptionTextView = resoldTicketView.findViewById(R.id.tickets_tv_sold_ticket_desc);
        descriptionTextView.setText(ticketView.getResources().getString(R.string.tickets_sold_ticket_description_for_email));
    }

    /**
     * Shows the streaming ticket with an optional event title, a details button and a watch-live
     * button. The watch button appears only when the model ticket carries a stream URL.
     */
    @Override
    public void setupStreamingAvailableTicket(String eventName, TmxEventListResponseBody.PromoterBranding brandingColor) {
        View availableView = ViewInflatingRegistrar.inflateInto(
                LayoutInflater.from(ticketView.getContext()), R.layout.tickets_view_streaming_ticket, container, false);

        TextView title = availableView.findViewById(R.id.tickets_tv_title);
        // The title is registered in textViews only when it is shown. An empty name hides it with
        // GONE.
        if (!TextUtils.isEmpty(eventName)) {
            title.setVisibility(View.VISIBLE);
            ticketView.textViews.add(title);
            title.setText(eventName);
        } else {
            title.setVisibility(View.GONE);
        }
        Button detailsButton = availableView.findViewById(R.id.tickets_btn_details);
        ticketView.textViews.add(detailsButton);
        detailsButton.setOnClickListener(clickListener);

        Button watchLive = availableView.findViewById(R.id.tickets_btn_watch_live_stream);
        TmxEventTicketsResponseBody.EventTicket eventTicket = ticketView.presenter.model.ticket;
        // Each null check falls through to the empty default, so a missing ticket, delivery or URL
        // all lead to the hidden watch button below.
        String urlStream = "";
        if (eventTicket != null) {
            if (eventTicket.getDelivery() != null) {
                if (eventTicket.getDelivery().mStreamUrl != null) {
                    urlStream = eventTicket.getDelivery().mStreamUrl;
                }
            }
        }
        boolean isUrlStreamAvailable = !TextUtils.isEmpty(urlStream);
        if (isUrlStreamAvailable) {
            watchLive.setVisibility(View.VISIBLE);
            ticketView.textViews.add(watchLive);

            // set branding color
            if (brandingColor != null && brandingColor.color != null) {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. The background is
                // changed only when a branding color string is present.
                watchLive.setBackgroundColor(Color.parseColor(brandingColor.color));
            }
            watchLive.setOnClickListener(clickListener);
        } else {
            watchLive.setVisibility(View.GONE);
        }

    }

    /**
     * Streaming counterpart of setupAvailableTicketWithTimer. It clears the container, wires the
     * details button, starts a countdown reported to ticketView, and adds the view as the last
     * step.
     */
    @Override
    public void setupStreamingTicketWithTimer(long barcodeExpirationDuration) {
        View availableTicketView = LayoutInflater.from(ticketView.getContext())
                .inflate(R.layout.tickets_view_streaming_ticket_with_timer, container, false);

        container.removeAllViews();

        Button detailsButton = availableTicketView.findViewById(R.id.tickets_btn_details);
        ticketView.textViews.add(detailsButton);
        detailsButton.setOnClickListener(clickListener);

        CountdownTimerView countdownTimerView = availableTicketView.findViewById(R.id.tickets_cdt_watch_on);
        countdownTimerView.setCountDownDuration(barcodeExpirationDuration);
        countdownTimerView.setCountDownExpiredListener(ticketView);
        countdownTimerView.setVisibility(View.VISIBLE);

        container.addView(availableTicketView);
    }
}
