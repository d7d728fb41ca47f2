/*
 * Second step of the share flow when more than two tickets are transferable: it collects the
 * recipient's details for tickets that the previous screen already chose. onCreate resolves the
 * order from the intent extras, or finishes at once when it cannot be found. It then wires the
 * recipient form so that every field change calls validateTicketAndUserData. That method enables
 * or disables Next, and Next forwards the order ids, ticket ids and form values to
 * ShareTicketsConfirmationActivity.
 */
package com.belrelia.sdk.ui.activities.flashseats;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.fragments.ShareRecipientDetailsFragment;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.utilities.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for entering recipient details
 * such as first name, last name, email and message before going on to the share confirmation.
 */
public class ShareRecipientDetailsActivity extends FlashSeatsActivity {

    private Order order;
    private List<Long> selectedTicketIds;
    /**
     * Most recent validity reported by the form listener. It starts false, so Next stays disabled
     * until the form reports valid input.
     */
    private boolean isFormValid = false;
    private Button btnNext;
    private ShareRecipientDetailsFragment shareRecipientDetailsFragment;

    /**
     * Cache key used for the event header. It is passed on unchanged to the confirmation screen.
     */
    private String uniqueOrderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_seats_share_details);
        btnNext = (Button) findViewById(R.id.btnNext);
        if (btnNext != null)
            btnNext.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
        String orderId = getIntent().getStringExtra("selectedOrder");
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        order = UserManager.getInstance().getOrder(orderId);
        // Without an order, nothing on this screen can be built, so the activity closes. All later
        // code assumes order is non-null.
        if (order == null) {
            finish();
            return;
        }

        EventView eventView = (EventView) findViewById(R.id.event_details_fragment);

        if (eventView != null) {
            eventView.setOrder(OrderHistoryManager.getInstance().getCachedOrder(uniqueOrderId));
        }

        // Ticket ids chosen on the previous screen. They are only carried on to the confirmation
        // intent.
        selectedTicketIds = (List<Long>) getIntent().getSerializableExtra(UIConstants.ticket.SELECTED_TICKET_IDS);



        shareRecipientDetailsFragment = (ShareRecipientDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.share_form_fragment);
        // The fragment is cast and used without a null check, so the layout must contain
        // R.id.share_form_fragment.
        shareRecipientDetailsFragment.setOnChangeListener(new OnFormFieldChangeListener() {
            @Override
            public void onFieldChange(boolean isValid) {
                isFormValid = isValid;
                validateTicketAndUserData();
            }
        });

        TextView shareTwoTextView = (TextView) findViewById(R.id.lbl_share_step_two);

        if (shareTwoTextView != null) {
            shareTwoTextView.setText(Html.fromHtml(getResources().getString(R.string.share_step_two)));
        }

        prepareForTracking();
    }


    private View.OnClickListener btnNextOnClickListener = new OnIntendedClickListener() {
        @Override
        public void onIntendedClick() {
            gotoShareConfirmationActivity();
        }
    };

    /**
     * Copies the order ids, the selected ticket ids and the four recipient fields into the
     * confirmation intent. It reads the fragment's current values at click time.
     */
    private void gotoShareConfirmationActivity() {
        Intent intent = new Intent(this, ShareTicketsConfirmationActivity.class);
        intent.putExtra("selectedOrder", order.getOrderId());
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        intent.putExtra(UIConstants.ticket.SELECTED_TICKET_IDS, (ArrayList<Long>) selectedTicketIds);
        intent.putExtra(UIConstants.UserDetails.FIRST_NAME, shareRecipientDetailsFragment.getFirstName());
        intent.putExtra(UIConstants.UserDetails.LAST_NAME, shareRecipientDetailsFragment.getLastName());
        intent.putExtra(UIConstants.UserDetails.EMAIL_ADDRESS, shareRecipientDetailsFragment.getEmail());
        intent.putExtra(UIConstants.UserDetails.ADDITIONAL_INFO, shareRecipientDetailsFragment.getMessage());
        startActivity(intent);
    }

    /**
     * Enabling attaches the click listener and disabling removes it. The dimmed colour therefore
     * matches a button that ignores taps.
     */
    private void validateTicketAndUserData() {
        if (isFormValid) {
            btnNext.setTextColor(ColorUtils.getColor(getResources(), R.color.axsSdkCtaTextColor));
            btnNext.setOnClickListener(btnNextOnClickListener);
        } else {
            btnNext.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
            btnNext.setOnClickListener(null);
        }
    }

    /**
     * Sets the page name, page type and context data that are sent with the page-load analytics.
     * Reading order.getEvent() depends on the null check in onCreate.
     */
    private void prepareForTracking() {
        setTrackPageName("fs transfer options");
        setTrackPageType("fs transfer flow");
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
        getTrackContextDataOnLoad().put("events", "event160");
        getTrackContextDataOnLoad().put("eVar34", "Transfer");
    }
}
