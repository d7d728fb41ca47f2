/*
 * Shows one event ticket as a fragment that a presenter drives. onCreate reads the serialized
 * ticket from the arguments, wraps it in a model, and builds a presenter around that model, a
 * seat-label helper and a seat-suppression manager, then logs a barcode render. onViewCreated
 * binds the presenter to this fragment and starts it with the current connectivity state. The
 * presenter then calls back into the display methods, which fill the text views found in
 * onCreateView or append child layouts to the barcode wrapper frame. The wallet buttons route
 * clicks through two listeners that check connectivity before calling back into the presenter.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;
import com.dranotix.tickets.common.ContextExtKt;
import com.dranotix.tickets.eventanalytic.TmxProxyAnalyticsApi;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.safetix.GoogleSignInClient;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.Log;

import java.util.List;

import app.tickets.ui.DismissDialogListener;

/**
 * Implements the view side of the barcode contract, so every display method here is called by the
 * presenter and assumes onCreateView has already populated the view fields it touches.
 */
public final class TmxTicketBarcodeView extends Fragment implements TmxTicketBarcodeContract.View {
    private static final String TAG = "TmxTicketBarcodeView";

    public ConstraintLayout barcodeLayout;
    public ConstraintLayout ticketInfoLayout;
    public TicketBarcodePresenter presenter;
    public TextView gateText;
    public TextView sectionText;
    public TextView rowText;
    public TextView seatText;
    public ProgressBar progressBar;
    public TextView customerReferenceText;
    public LinearLayout seatDataLayout;
    public TextView seatTypeText;
    public TextView titleLeftText;
    public TextView titleCenterText;
    public TextView titleRightText;
    public TextView vipText;
    public TextView generalAdmissionLabel;
    /**
     * Starts true and only onStop changes it, so the first onResume logs nothing, while every
     * resume after a stop logs a render with the first argument false.
     */
    public boolean isRunning = true;

    /**
     * Each listener is created once per fragment and reused by every call that shows its button,
     * so showing a button repeatedly never builds a new listener.
     */
    public final SaveToAndroidPayClickListener saveToAndroidPayListener = new SaveToAndroidPayClickListener();
    public final SaveToGoogleWalletClickListener saveToGoogleWalletListener = new SaveToGoogleWalletClickListener();

    /**
     * Uses three states: null means GONE, so the view frees its space; empty means INVISIBLE,
     * which keeps the column width but leaves any earlier text in place; anything else is shown
     * with that text. For example, a row title of "" keeps the row column's slot blank, while null
     * collapses it.
     */
    public static void setTextOrHide(final TextView textView, final String text) {
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else if (text.isEmpty()) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * With null args no arguments are set, so onCreate builds no presenter, and the fragment shows
     * only the inflated layout with no data or analytics.
     */
    public static TmxTicketBarcodeView newInstance(final Bundle args) {
        TmxTicketBarcodeView fragment = new TmxTicketBarcodeView();
        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments no presenter is created, and the analytics call below is skipped.
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Yields null if the key is absent, and the model and suppression manager are then
            // built around a null ticket.
            final TmxEventTicketsResponseBody.EventTicket ticket = (TmxEventTicketsResponseBody.EventTicket) bundle.getSerializable("ticket_info_object_key");
            final boolean barcodeV2Enabled = ConfigManager.getInstance(getContext()).mBarcodeV2Enabled;

            TicketBarcodeModel model = new TicketBarcodeModel();
            model.ticket = ticket;
            ConfigManager configManager = ConfigManager.getInstance(getContext());
            // The label helper gets both this fragment and the model, so it is tied to this
            // fragment instance and its ticket.
            TicketBarcodeSeatLabels seatLabels = new TicketBarcodeSeatLabels(this, model);

            TicketBarcodePresenter newPresenter = new TicketBarcodePresenter();

            newPresenter.model = model;
            // Seat suppression is decided from the config, the ticket and the labels together; the
            // presenter later passes its result to displaySeatSupressionViews.
            newPresenter.seatSuppression = new SeatSupressionManager(configManager, model.ticket, seatLabels);

            this.presenter = newPresenter;
        }

        if (presenter != null) {
            // Logs the first render with true; later renders are logged from onResume with false.
            TmxProxyAnalyticsApi.getInstance(requireContext()).renderBarcode(true, presenter.getTicketId(), presenter.getEventId());
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.tickets_fragment_ticket_with_delivery_option, container, false);
        barcodeLayout = view.findViewById(R.id.tickets_cl_barcode);
        ticketInfoLayout = view.findViewById(R.id.tickets_cl_ticket_info_wrapper);
        vipText = view.findViewById(R.id.tickets_tv_vip_text);
        gateText = view.findViewById(R.id.tickets_tv_ticket_barcode_gate);
        sectionText = view.findViewById(R.id.tickets_tv_value_section_barcode);
        rowText = view.findViewById(R.id.tickets_tv_value_row_barcode);
        seatText = view.findViewById(R.id.tickets_tv_value_seat_barcode);
        progressBar = view.findViewById(R.id.tickets_progress_bar);
        customerReferenceText = view.findViewById(R.id.tickets_tv_customer_reference_number);
        seatDataLayout = view.findViewById(R.id.tickets_seat_data);
        seatTypeText = view.findViewById(R.id.tickets_tv_seat_type);
        titleLeftText = view.findViewById(R.id.tickets_title_left_bar);
        titleCenterText = view.findViewById(R.id.tickets_title_center_bar);
        titleRightText = view.findViewById(R.id.tickets_title_right_bar);
        generalAdmissionLabel = view.findViewById(R.id.tickets_general_admission_label);

        return view;
    }

    public final View createSeatDataRow(final String label, final String value) {
        // Inflated with no parent, so the row gets default layout params when it is later added to
        // the seat data layout.
        View view = getLayoutInflater().inflate(R.layout.tickets_view_barcode_seat_data, null);
        ((TextView) view.findViewById(R.id.tickets_seat_data_label)).setText(label);
        ((TextView) view.findViewById(R.id.tickets_seat_data_value)).setText(value);
        return view;
    }

    @Override
    public void displaySecuredEntryView(final String token, final boolean isTokenHashed) {
        // Returns without drawing when the fragment is detached or has no view yet.
        if (getContext() == null || getView() == null) {
            return;
        }

        final FrameLayout parentLayout = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        View secureEntryRoot = LayoutInflater.from(getContext())
                                             .inflate(R.layout.tickets_view_secure_entry, parentLayout, false);

        SecureEntryView secureEntryView = secureEntryRoot.findViewById(R.id.tickets_secure_entry_view);
        TextView nullMessage = secureEntryRoot.findViewById(R.id.tickets_secure_entry_null_message);

        // A null token shows the message in place of the barcode, and the secure entry view is
        // never started.
        if (token == null) {
            nullMessage.setVisibility(View.VISIBLE);
            secureEntryView.setVisibility(View.GONE);
        } else {
            nullMessage.setVisibility(View.GONE);
            secureEntryView.setVisibility(View.VISIBLE);
            secureEntryView.setContentDescription(getString(R.string.tickets_screenshot_subtitle_text));
            secureEntryView.setPdf417Subtitle(getString(R.string.tickets_screenshot_subtitle_text));

            // The hashed flag picks which setter receives the token, and the token must be set
            // before start() is called below.
            if (isTokenHashed) {
                secureEntryView.setToken3PA(token);
            } else {
                secureEntryView.setToken(token);
            }

            secureEntryView.start();
        }

        // Appends rather than replaces, so calling this again stacks another child in the wrapper.
        parentLayout.addView(secureEntryRoot);
    }

    @Override
    public void displayDeliverableTicket(final String deliveryType, final boolean disableInput) {
        // A null delivery type adds nothing and logs nothing; a missing context or view is logged
        // before returning.
        if (deliveryType == null) {
            return;
        } else {
            if (getContext() == null || getView() == null) {
                Log.e(TAG, "Null context.");
                return;
            }
        }
        FrameLayout parentLayout = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.tickets_view_barcode_delivery_option, parentLayout, false);

        AppCompatTextView deliveryName = view.findViewById(R.id.tickets_tv_non_mobile_delivery_name);
        AppCompatTextView deliveryDescription = view.findViewById(R.id.tickets_tv_non_mobile_delivery_description);
        AppCompatImageView deliveryImage = view.findViewById(R.id.tickets_iv_non_mobile_delivery);

        // Map the delivery type to its texts and image
        int deliveryNameRes = 0;
        int deliveryDescRes = 0;

        // Matches four types, ignoring case, so "boxoffice" takes the box office branch; any other
        // value still adds the layout, showing its XML defaults.
        if ("CREDITCARD".equalsIgnoreCase(deliveryType)) {

            deliveryName.setText(R.string.tickets_delivery_type_name_credit_card);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_credit_card);
            deliveryImage.setImageResource(R.drawable.tickets_credit_card_delivery_page);
            // The drawable id is stored as the image's tag, so the chosen image can be read back
            // from the view.
            deliveryImage.setTag(R.drawable.tickets_credit_card_delivery_page);
        } else if ("BOXOFFICE".equalsIgnoreCase(deliveryType)) {
            // default USA value
            deliveryNameRes = R.string.tickets_delivery_type_name_pickup_info;
            deliveryDescRes = R.string.tickets_delivery_type_description_pickup_info;

            // check if MX flow
            final ConfigManager configManager = ConfigManager.getInstance(deliveryName.getContext());
            // The pickup branch first picks the default strings and swaps both resource ids when
            // the config reports the MX flavor.
            if (configManager.isMx()) {
                // update values for MX Flavor
                deliveryNameRes = R.string.tickets_delivery_type_name_pickup_info_mx;
                deliveryDescRes = R.string.tickets_delivery_type_description_pickup_info_mx;
            }

            deliveryName.setText(deliveryNameRes);
            deliveryDescription.setText(deliveryDescRes);

            deliveryImage.setImageResource(R.drawable.tickets_pickup_info_delivery_page);
            deliveryImage.setTag(R.drawable.tickets_pickup_info_delivery_page);

        } else if ("PRINTER".equalsIgnoreCase(deliveryType)) {
            deliveryName.setText(R.string.tickets_delivery_type_name_print_at_home);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_print_at_home);

            deliveryImage.setImageResource(R.drawable.tickets_print_at_home_delivery_page);
            deliveryImage.setTag(R.drawable.tickets_print_at_home_delivery_page);

        } else if ("MAIL".equalsIgnoreCase(deliveryType)) {
            deliveryName.setText(R.string.tickets_delivery_type_name_mail);
            deliveryDescription.setText(R.string.tickets_delivery_type_description_mail);

            deliveryImage.setImageResource(R.drawable.tickets_sent_by_mail_icon);
            deliveryImage.setTag(R.drawable.tickets_sent_by_mail_icon);
        }

        // Add View to FrameLayout
        parentLayout.addView(view);
    }

    @Override
    public void displayEntryGate(final String entryGate) {
        gateText.setText(entryGate);
    }

    @Override
    public void displaySuperBowlTicket(
            String section,
            String row,
            String seat,
            TmxEventTicketsResponseBody.Delivery delivery
    ) {

        // Hide Ticket Info layout
        ticketInfoLayout.setVisibility(View.GONE);

        // The ticket info layout is hidden before this check, so it stays hidden even when the
        // method returns early.
        if (getContext() == null || getView() == null) {
            Log.e(TAG, "Null context.");
            return;
        }

        // Container view
        FrameLayout parentLayout = getView().findViewById(R.id.tickets_fl_barcode_wrapper);

        // Child View
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.tickets_view_superbowl_ticket, parentLayout, false);

        // Find child views
        AppCompatTextView sectionValue = view.findViewById(R.id.tickets_desc_right_bar_section);
        // Going by their ids, the section value sits in the right bar and the seat value in the
        // left bar, opposite to the left-to-right order of the main layout's columns.
        AppCompatTextView rowValue = view.findViewById(R.id.tickets_desc_center_bar_row);
        AppCompatTextView seatValue = view.findViewById(R.id.tickets_desc_left_bar_seat);
        AppCompatTextView seatTypeValue = view.findViewById(R.id.tickets_seat_type);

        // Setting values to Super Bowl Layout
        sectionValue.setText(section);
        rowValue.setText(row);
        seatValue.setText(seat);

        // Hide Section type since Ticket Info Layout is hidden
        seatTypeValue.setVisibility(View.GONE);

        // Delivery details
        AppCompatTextView deliveryTitle = view.findViewById(R.id.tickets_ticket_view_superbowl_location_label);
        AppCompatTextView deliveryDescription = view.findViewById(R.id.tickets_ticket_view_superbowl_location);

        // If delivery is not null, fill contents
        if (delivery != null) {
            // A null or empty description line becomes "", while a null delivery leaves both
            // labels with their XML text.
            deliveryTitle.setText(!TextUtils.isEmpty(delivery.descriptionLine1) ? delivery.descriptionLine1 : "");
            deliveryDescription.setText(!TextUtils.isEmpty(delivery.descriptionLine2) ? delivery.descriptionLine2 : "");
        }

        // Add super bowl layout to barcode wrapper
        parentLayout.addView(view);
    }

    @Override
    public void disableScreenCapture() {
        // FLAG_SECURE is set on the whole activity window only in non-debuggable builds, so debug
        // builds still allow screenshots.
        if (!CommonUtils.isDebuggable(getContext())) {
            Window window = null;
            if (getActivity() != null) {
                window = getActivity().getWindow();
            }

            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Needs both a prior stop and a presenter; without arguments no analytics are ever sent.
        if (!isRunning && presenter != null) {
            TmxProxyAnalyticsApi.getInstance(requireContext()).renderBarcode(false, presenter.getTicketId(), presenter.getEventId());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isRunning = false;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a presenter the view stays as inflated and none of the display callbacks run.
        if (presenter == null) {
            return;
        }
        presenter.setView(this);
        // The presenter gets a connectivity snapshot taken at view creation, not a live listener.
        presenter.start(TmxNetworkUtil.isDeviceConnected());
        // Runs after start, so colors set here apply to views that start has already filled.
        presenter.handleLiveNationColorization();
    }

    @Override
    public void showNoInternetDialog() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.TMTicketsBrandingColorDialogStyle);
            builder.setMessage(R.string.tickets_tmx_error_view_offline_error_single_line);
            builder.setPositiveButton(R.string.tickets_okay, new DismissDialogListener());

            builder.create()
                   .show();
        }
    }

    @Override
    public void showProgress(final boolean shouldShow) {
        // Before onCreateView the field is null and the call is ignored.
        if (progressBar == null) {
            // View not created yet
            return;
        }
        progressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isAppSupportingColorization() {
        return CommonUtils.checkIfLnApp(getContext()) || CommonUtils.checkIfTmApp(getContext());
    }

    @Override
    public void applyLiveNationColorization(final String ticketBg, final String ticketHeading, final String accent) {
        // Each color is parsed on its own, and any parse exception leaves that color as white,
        // which counts as "no change". For example, accent "#FF0000" turns the four value texts
        // red, while heading "bogus" or "#FFFFFF" leaves every heading color untouched.
        int accentColor = Color.WHITE;

        try {
            accentColor = Color.parseColor(accent);
        } catch (Exception exception) {
            // Ignore
        }

        int headingColor = Color.WHITE;
        try {
            headingColor = Color.parseColor(ticketHeading);
        } catch (Exception exception) {
            // Ignore
        }

        int backgroundColor = Color.WHITE;
        try {
            backgroundColor = Color.parseColor(ticketBg);
        } catch (Exception exception) {
            // Ignore
        }

        if (backgroundColor != Color.WHITE) {
            // Change background color
            barcodeLayout.setBackgroundColor(backgroundColor);
        }

        if (accentColor != Color.WHITE) {
            // Set Accent Color to text
            gateText.setTextColor(accentColor);
            sectionText.setTextColor(accentColor);
            rowText.setTextColor(accentColor);
            seatText.setTextColor(accentColor);
        }

        if (headingColor != Color.WHITE) {
            // Set heading color
            titleLeftText.setTextColor(headingColor);
            titleCenterText.setTextColor(headingColor);
            titleRightText.setTextColor(headingColor);
            seatTypeText.setTextColor(headingColor);
            vipText.setTextColor(headingColor);
            generalAdmissionLabel.setTextColor(headingColor);
        }
    }

    @Override
    public void displayCustomerReferenceNumber(final String customerReferenceNumber) {
        // Made visible on each call, so it is hidden only until the presenter supplies a number.
        customerReferenceText.setVisibility(View.VISIBLE);
        customerReferenceText.setText((customerReferenceNumber));
    }

    @Override
    public void displayGoogleWalletButton(final boolean show) {
        if (getView() == null) {
            return;
        }

        // Hiding the button leaves any listener already set, but a GONE button receives no clicks.
        final Button btnGoogleWallet = getView().findViewById(R.id.tickets_btn_save_to_google_wallet);
        btnGoogleWallet.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            btnGoogleWallet.setOnClickListener(saveToGoogleWalletListener);
        }
    }

    @Override
    public void displayGoogleWallet(final String tppId, final TmxEventTicketsResponseBody.EventTicket ticket) {
        // Returns without action when no activity can be resolved from the context or the ticket
        // is null.
        final Context messageContext = ContextExtKt.getActivity(requireContext());
        if (messageContext == null || ticket == null) {
            return;
        }

        // The ticket id is handed over before the sign-in tab opens, with "" sent when the id is
        // null.
        TicketGoogleBinding.INSTANCE.getHandler().sendTicketId(ticket.mTicketId == null ? "" : ticket.mTicketId);

        GoogleSignInClient googleSignInClient = new GoogleSignInClient();
        googleSignInClient.openTab(requireActivity());

        TmxProxyAnalyticsApi.getInstance(getContext()).trackWallet(ticket.mEventId);
    }

    @Override
    public void displaySeatRestrictions(final List<TMXSeatData.SeatRestriction> seatRestrictions){
        // Each call appends rows and never removes earlier ones, and the layout is shown even for
        // an empty list.
        seatDataLayout.setVisibility(View.VISIBLE);

        for (final TMXSeatData.SeatRestriction seatRestriction : seatRestrictions) {
            // The restriction label is upper-cased before it is put into the placeholder string,
            // so a label "Gate" is formatted as "GATE".
            final View seatDataRow = createSeatDataRow(String.format(getResources().getString(R.string.tickets_seat_label_placeholder), seatRestriction.getLabel().toUpperCase()), seatRestriction.getValue());
            seatDataLayout.addView(seatDataRow);
        }
    }

    @Override
    public void displayCustomerName(final String customerName) {
        seatDataLayout.setVisibility(View.VISIBLE);
        View customerNameView = createSeatDataRow(String.format(getResources().getString(R.string.tickets_seat_label_placeholder), getResources().getString(R.string.tickets_seat_ticket_holder)), customerName);
        // Pads left by the text margin and top and bottom by the seat value height, with no right
        // padding, which sets the holder row apart from the restriction rows.
        customerNameView.setPadding(getResources().getDimensionPixelSize(R.dimen.tickets_text_margin), getResources().getDimensionPixelSize(R.dimen.tickets_seat_value_height), 0, getResources().getDimensionPixelSize(R.dimen.tickets_seat_value_height));
        seatDataLayout.addView(customerNameView);
    }

    @Override
    public void updateTickets(final TmxEventTicketsResponseBody.EventTicket ticket) {
        // Delegates to the presenter, which owns the ticket update logic.
        presenter.updateTickets(ticket);
    }

    @Override
    public void displayAndroidPay(final String walletUrl, final String eventId) {
        if (getContext() == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(walletUrl));
        // The wallet URL is opened by whichever activity handles ACTION_VIEW, and the wallet event
        // is tracked only after startActivity returns.
        startActivity(intent);
        TmxProxyAnalyticsApi.getInstance(getContext()).trackWallet(eventId);
    }

    @Override
    public void displaySaveToPhoneButton(final boolean show) {
        if (getView() == null) {
            return;
        }

        Button btnAndroidPay = getView().findViewById(R.id.tickets_btn_save_to_android_pay);
        btnAndroidPay.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            btnAndroidPay.setOnClickListener(saveToAndroidPayListener);
        }
    }

    @Override
    public void displayTicketHeading(final String vipHeading) {
        // A null or empty heading makes the VIP text INVISIBLE rather than GONE, so its space
        // stays reserved.
        if (!TextUtils.isEmpty(vipHeading)) {
            vipText.setText(vipHeading);
            vipText.setVisibility(View.VISIBLE);
        } else {
            vipText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void displaySeatSupressionViews(final SeatSupression seatSupression) {
        // The full-width general admission banner flag alone decides whether the seat type text is
        // visible.
        if (seatSupression.getSpecialCase().getShowGAFullWidthBanner()) {
            seatTypeText.setVisibility(View.VISIBLE);
        } else {
            seatTypeText.setVisibility(View.GONE);
        }

        // When the section doubles as the general admission title, only the left title and section
        // value can show, and the row, seat and side banner are all GONE.
        if (seatSupression.getSpecialCase().getSectionAsGATitleForBarcode() != null) {
            setTextOrHide(titleLeftText, seatSupression.getSpecialCase().getSectionAsGATitleForBarcode().getTitle());
            setTextOrHide(sectionText, seatSupression.getSpecialCase().getSectionAsGATitleForBarcode().getValue());

            generalAdmissionLabel.setVisibility(View.GONE);
            titleCenterText.setVisibility(View.GONE);
            rowText.setVisibility(View.GONE);
            titleRightText.setVisibility(View.GONE);
            seatText.setVisibility(View.GONE);
        } else {
            // Otherwise the side banner stays INVISIBLE to keep its space, and each title and
            // value goes through setTextOrHide, so null and empty values differ.
            if (seatSupression.getSpecialCase().getShowGASideBanner()) {
                generalAdmissionLabel.setVisibility(View.VISIBLE);
            } else {
                generalAdmissionLabel.setVisibility(View.INVISIBLE);
            }

            setTextOrHide(titleLeftText, seatSupression.getSection().getTitle());
            setTextOrHide(sectionText, seatSupression.getSection().getValue());
            setTextOrHide(titleCenterText, seatSupression.getRow().getTitle());
            setTextOrHide(rowText, seatSupression.getRow().getValue());
            setTextOrHide(titleRightText, seatSupression.getSeat().getTitle());
            setTextOrHide(seatText, seatSupression.getSeat().getValue());
        }
    }

    @Override
    public void displayDelayedTicket() {
        // Appends the delayed-ticket layout to the same wrapper that the other display methods
        // use.
        FrameLayout parentLayout = getView().findViewById(R.id.tickets_fl_barcode_wrapper);
        View view = LayoutInflater.from(getContext())
                                  .inflate(R.layout.tickets_view_ticket_delayed, parentLayout, false);
        parentLayout.addView(view);
    }

    /**
     * Connectivity is checked at click time, so an offline tap shows the dialog and never reaches
     * the presenter.
     */
    private final class SaveToAndroidPayClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {
            if (!TmxNetworkUtil.isDeviceConnected()) {
                showNoInternetDialog();
            } else {
                presenter.saveToAndroidPayClicked();
            }
        }
    }

    private final class SaveToGoogleWalletClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {
            if (!TmxNetworkUtil.isDeviceConnected()) {
                showNoInternetDialog();
            } else {
                presenter.saveToGoogleWalletClicked();
            }
        }
    }
}
