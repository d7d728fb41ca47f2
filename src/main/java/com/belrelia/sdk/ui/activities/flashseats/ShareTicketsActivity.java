/*
 * First step of the share flow: it lists the order's available, transferable tickets and lets the
 * user pick which ones to share. With two or fewer tickets, the recipient form is shown on the
 * same screen and Next goes straight to ShareTicketsConfirmationActivity. With more than two, the
 * form and its step label are hidden and Next opens ShareRecipientDetailsActivity. Ticket
 * selection callbacks and form callbacks both feed validateTicketAndUserData, which turns Next on
 * or off. The tickets count also decides which tracking page name and event are recorded.
 */
package com.belrelia.sdk.ui.activities.flashseats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.TicketContainer;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.fragments.ShareRecipientDetailsFragment;
import com.belrelia.sdk.ui.fragments.TicketListFragment;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.utilities.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareTicketsActivity extends FlashSeatsActivity implements OnTicketListCheckedListener {

    private Button btnNext;
    private Order order;
    private List<Ticket> tickets;
    private ShareRecipientDetailsFragment shareRecipientDetailsFragment;
    /**
     * Updated from onTicketRowChecked. Next needs it to be above zero.
     */
    private int selectedTicketCount = 0;
    /**
     * Validity reported by the form listener. This listener is only attached when two or fewer
     * tickets are shown.
     */
    private boolean isFormValid = false;

    /**
     * Lists the transferable tickets and lets the user select the ones to share.
     */
    TicketListFragment ticketListFragment;


    private String uniqueOrderId;

    /**
     * Builds the intent that this activity reads in onCreate, using the same three extra keys.
     */
    public static Intent createIntent(Context context, String orderId, String uniqueOrderId, long memberId) {
        return new Intent(context, ShareTicketsActivity.class)
                .putExtra("selectedOrder", orderId)
                .putExtra("uniqueOrderId", uniqueOrderId)
                .putExtra("memberId", memberId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_seats_share_ticket);
        btnNext = (Button) findViewById(R.id.btnNext);
        if (btnNext != null)
            btnNext.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
        String orderId = getIntent().getStringExtra("selectedOrder");
        // A missing memberId extra reads as 0.
        long memberId = getIntent().getLongExtra("memberId", 0);
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        order = UserManager.getInstance().getOrder(orderId, memberId);
        // With no matching order, the activity closes before any view or tracking setup that reads
        // the order.
        if (order == null) {
            finish();
            return;
        }

        // Only tickets that are both in the Available state and allowed to transfer are listed and
        // counted. For example, 4 available tickets where 1 cannot transfer leave 3, which selects
        // the long flow.
        List<Ticket> tics = order.getTickets(FSTicketState.Available);
        this.tickets = new ArrayList<>();
        for (Ticket t : tics) {
            if (t.isCanTransfer()) {
                this.tickets.add(t);
            }
        }

        int ticketsCount = tickets.size();

        EventView eventView = (EventView) findViewById(R.id.event_details_fragment);

        GsonOrder gsonOrder = CacheManager.getInstance().getOrder(uniqueOrderId);
        if (eventView != null) {
            eventView.setOrder(gsonOrder);
        }
        ticketListFragment = (TicketListFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_list_fragment);

        if (ticketListFragment != null) {
            // This activity registers itself as the fragment's selection listener, so
            // onTicketRowChecked runs on each check change.
            ticketListFragment.listenChanges(this);
            List<TicketContainer> trans = new ArrayList<TicketContainer>();
            trans.addAll(tickets);
            ticketListFragment.setTickets(trans);
        }

        shareRecipientDetailsFragment = (ShareRecipientDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.share_form_fragment);
        if (shareRecipientDetailsFragment != null) {
            // Two or fewer tickets keep the recipient form on this screen. Otherwise the form is
            // hidden, and its isVisible() then returns false, which the validity checks treat as
            // not required.
            if (ticketsCount <= 2) {
                shareRecipientDetailsFragment.setOnChangeListener(new OnFormFieldChangeListener() {
                    @Override
                    public void onFieldChange(boolean isValid) {
                        isFormValid = isValid;
                        validateTicketAndUserData();
                    }
                });
            } else {
                View fragmentContainer = shareRecipientDetailsFragment.getView();
                if (fragmentContainer != null)
                    fragmentContainer.setVisibility(View.GONE);
            }
        }

        TextView shareOneTextView = (TextView) findViewById(R.id.lbl_share_step_one);

        if (shareOneTextView != null) {
            shareOneTextView.setText(Html.fromHtml(getResources().getString(R.string.share_step_one)));
        }

        TextView shareTwoTextView = (TextView) findViewById(R.id.lbl_share_step_two);

        // The step-two label follows the same two-ticket threshold as the form.
        if (shareTwoTextView != null)
            if (ticketsCount <= 2) {
                shareTwoTextView.setText(Html.fromHtml(getResources().getString(R.string.share_step_two)));
            } else {
                shareTwoTextView.setVisibility(View.GONE);
            }

        prepareForTracking();

        trackState(gsonOrder);
    }

    /**
     * Sends a state event whose products value is built from the cached order, under a fixed page
     * path and section.
     */
    private void trackState(GsonOrder gsonOrder) {
        String allProductsShortString =
                AnalyticsUtils.getOrderAnalyticsShortStr(gsonOrder, 160);

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("products", allProductsShortString);

        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket:transfer",
                "my axs", dataMap);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onTicketRowChecked(List<String> selectedTickets) {
        // Only the selection count is kept. The ids themselves are read from the fragment again
        // when Next is tapped.
        selectedTicketCount = selectedTickets.size();
        validateTicketAndUserData();
    }

    private void validateTicketAndUserData() {
        // Next is enabled when at least one ticket is selected and either the form is valid or the
        // form is hidden. For example, with 3 tickets the form is hidden, so one selection is
        // enough.
        if ((isFormValid || !shareRecipientDetailsFragment.isVisible()) && selectedTicketCount > 0) {
            btnNext.setTextColor(ColorUtils.getColor(getResources(), R.color.axsSdkCtaTextColor));
            btnNext.setOnClickListener(btnNextOnClickListener);
        } else {
            btnNext.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
            btnNext.setOnClickListener(null);
        }
    }

    final View.OnClickListener btnNextOnClickListener = new OnIntendedClickListener() {
        @Override
        public void onIntendedClick() {
            // The form is validated again on tap, and a hidden form skips that check. The tickets
            // count then picks the next screen using the same threshold as onCreate.
            if (shareRecipientDetailsFragment.validateForm() || !shareRecipientDetailsFragment.isVisible()) {
                if (tickets.size() > 2) {
                    gotoShareFormActivity();
                } else {
                    gotoShareConfirmationActivity();
                }
            }
        }
    };

    private void gotoShareFormActivity() {
        Intent intent = new Intent(this, ShareRecipientDetailsActivity.class);
        intent.putExtra("selectedOrder", order.getOrderId());
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        // The selected ids are sent as a string list under SELECTED_TICKET_IDS, the key that
        // ShareRecipientDetailsActivity reads.
        intent.putStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS, (ArrayList<String>) getSelectedTicketIds());
        startActivity(intent);
    }

    private void gotoShareConfirmationActivity() {
        Intent intent = new Intent(this, ShareTicketsConfirmationActivity.class);
        intent.putExtra("selectedOrder", order.getOrderId());
        intent.putExtra("uniqueOrderId", uniqueOrderId);
        // The recipient fields are only added when the form fragment exists.
        if (shareRecipientDetailsFragment != null) {
            intent.putExtra(UIConstants.UserDetails.FIRST_NAME, shareRecipientDetailsFragment.getFirstName());
            intent.putExtra(UIConstants.UserDetails.LAST_NAME, shareRecipientDetailsFragment.getLastName());
            intent.putExtra(UIConstants.UserDetails.EMAIL_ADDRESS, shareRecipientDetailsFragment.getEmail());
            intent.putExtra(UIConstants.UserDetails.ADDITIONAL_INFO, shareRecipientDetailsFragment.getMessage());
        }
        intent.putStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS, (ArrayList<String>) getSelectedTicketIds());
        startActivity(intent);
    }

    /**
     * Delegates to the list fragment, so ticketListFragment must be present when this is called.
     */
    public List<String> getSelectedTicketIds() {
        return ticketListFragment.getSelectedTickets();
    }

    private void prepareForTracking() {
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
        // The page name and event depend on the same two-ticket threshold that decides which
        // screen follows.
        if (tickets.size() > 2) {
            setTrackPageName("fs transfer seat options");
            setTrackPageType("fs transfer flow");
            getTrackContextDataOnLoad().put("events", "event163");
        } else {
            setTrackPageName("fs transfer options");
            setTrackPageType("fs transfer flow");
            getTrackContextDataOnLoad().put("events", "event160");
        }
        getTrackContextDataOnLoad().put("eVar34", "Transfer");
    }
}
