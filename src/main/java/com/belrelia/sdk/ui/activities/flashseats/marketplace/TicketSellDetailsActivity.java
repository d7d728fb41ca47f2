/*
 * Runs the second sell step, reached from TicketSellActivity when more than two tickets are
 * sellable. It reads the order id, the unique order id and the selected ticket ids from the
 * intent, and finishes when UserManager has no matching order. The price form is bounded by the
 * cached min and max ask prices of the first selected ticket. The preview button starts disabled,
 * and the form-change callback toggles it. A tap builds a TicketListing whose quantity is the
 * number of selected ids and opens PreviewListingActivity.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.activities.flashseats.FlashSeatsActivity;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.listings.preview.PreviewListingActivity;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.tickets.convert.sell.ETicketSellDetailsFragment;
import com.belrelia.sdk.ui.utilities.ColorUtils;
import com.belrelia.sdk.ui.utilities.ListingUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketSellDetailsActivity extends FlashSeatsActivity
{
    private Order order;
    private String uniqueOrderId;
    /**
     * Ids chosen on the previous screen. The first one bounds the price, and the list size becomes
     * the listing quantity.
     */
    private List<String> selectedTicketIds;
    private ETicketSellDetailsFragment ticketSellDetailsFragment;
    private Button btnPreviewListing;

    /**
     * Last validity reported by the price form. It alone decides the button state on this screen.
     */
    private boolean isFormValid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_sell_details);
        btnPreviewListing = findViewById(R.id.act_btnPreviewListing);
        // The listener is attached once here; gating uses setEnabled rather than swapping the
        // listener.
        btnPreviewListing.setOnClickListener(btnPreviewListingOnClickListener);
        btnPreviewListing.setEnabled(false);
        String orderId = getIntent().getStringExtra("selectedOrder");
        order = UserManager.getInstance().getOrder(orderId);
        // The return stops the rest of onCreate from running with a null order.
        if (order == null) {
            finish();
            return;
        }
        // The list arrives under the same key TicketSellActivity writes.
        selectedTicketIds = (List<String>) getIntent().getSerializableExtra(UIConstants.ticket.SELECTED_TICKET_IDS);
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        setUpUserInterface();
        prepareForTracking();

    }

    private void setUpUserInterface() {
        EventView eventView = findViewById(R.id.event_details_fragment);
        if (eventView != null) {
            eventView.setOrder(OrderHistoryManager.getInstance().getCachedOrder(uniqueOrderId));
        }
        ticketSellDetailsFragment = (ETicketSellDetailsFragment) getSupportFragmentManager().findFragmentById(
                R.id.act_ticket_sell_details_fragment);

        // Every field change stores the validity and refreshes the button.
        ticketSellDetailsFragment.setOnChangeListener(new OnFormFieldChangeListener() {
            @Override
            public void onFieldChange(boolean isValid) {
                isFormValid = isValid;
                validateTicketAndUserData();
            }
        });

        TextView lblSellStepTwo = findViewById(R.id.act_lbl_sell_step_Two);
        if (lblSellStepTwo != null) {
            lblSellStepTwo.setText(Html.fromHtml(getResources().getString((R.string.sell_step_two))));
        } 

        // Reads index 0 without a check. The previous screen only navigates here once its
        // selection is non-empty.
        GsonTicket feTicket = CacheManager.getInstance().getTicket(selectedTicketIds.get(0));
        ticketSellDetailsFragment.setUpPrice(order.getRegionId(),
                order.getCurrencyCode(),
                feTicket.getMinAskPrice(),
                feTicket.getMaxAskPrice(),
                false);
    }

    final View.OnClickListener btnPreviewListingOnClickListener = new OnIntendedClickListener() {
        @Override
        public void onIntendedClick() {
            // Form validity is checked again at click time before navigating.
            if (ticketSellDetailsFragment.isFormValid() || !ticketSellDetailsFragment.isVisible()) {
                gotoPreviewListingActivity();
            }
        }
    };

    /**
     * Selection is fixed on this screen, so enablement and text color simply mirror form validity.
     */
    private void validateTicketAndUserData() {
        boolean newValue = isFormValid;
        btnPreviewListing.setEnabled(newValue);
        if (newValue) {
            btnPreviewListing.setTextColor(ColorUtils.getColor(getResources(), R.color.axsSdkCtaTextColor));
        } else {
            btnPreviewListing.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
        }
    }

    private void gotoPreviewListingActivity() {
        TicketListing ticketListing = new TicketListing();
        // Quantity comes from the passed ids rather than from a list fragment.
        ticketListing.setQuantity(selectedTicketIds.size());
        ticketListing.setPricePerTicket(ticketSellDetailsFragment.getPricePerTicket());
        ticketListing.setSplitFormat(ticketSellDetailsFragment.getSplitOption());
        ticketListing.setExpirationFormat(ticketSellDetailsFragment.getListExpireOption());
        ticketListing.setSellerNotes(ticketSellDetailsFragment.getMessage());
        // Expiry is derived from the event's UTC start and the chosen expire option.
        ticketListing.setExpirationDate(ListingUtils.getExpirationDate(order.getEvent().getUTCStartDate(), ticketSellDetailsFragment.getListExpireOption()));
        startActivity(PreviewListingActivity.createIntent(this, uniqueOrderId, (ArrayList<String>) selectedTicketIds, ticketListing));
    }

    //region Tracking
    private void prepareForTracking() {
        // The page name and event value differ from the first screen, so each step is tracked
        // separately.
        setTrackPageName("fs listing options price");
        setTrackPageType("fs sell flow");
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataProducts(order.getEvent().getName()));
        getTrackContextDataOnLoad().put("events", "event157");
        getTrackContextDataOnLoad().put("eVar107", "Sell");
    }
    //endregion

}
