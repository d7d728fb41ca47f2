/*
 * Runs the first screen for selling tickets from one order. It loads the order from the cache by
 * order id and member id, keeps only the order's sellable tickets, and wires a ticket list
 * fragment and a price-details fragment. The number of sellable tickets picks the flow. With two
 * or fewer, the price form is filled in here and continue opens the preview listing. With more
 * than two, the form is hidden and continue opens TicketSellDetailsActivity with the selected
 * ticket ids. Both the row-checked callback and the form-change callback run
 * validateTicketAndUserData, so the continue button always reflects the latest selection and form
 * state.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.managers.flashseats.CacheManager;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.activities.flashseats.FlashSeatsActivity;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.listings.preview.PreviewListingActivity;
import com.belrelia.sdk.ui.fragments.TicketListFragment;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.tickets.convert.sell.ETicketSellDetailsFragment;
import com.belrelia.sdk.ui.utilities.ColorUtils;
import com.belrelia.sdk.ui.utilities.ListingUtils;

import java.util.ArrayList;
import java.util.List;

public class TicketSellActivity extends FlashSeatsActivity implements OnTicketListCheckedListener
{

    /**
     * Looked up once in onCreate, which finishes the activity when it is null, so every later
     * method assumes it is set.
     */
    private Order order;
    /**
     * Key for the cached order-history entry shown in the event view; it is also forwarded to
     * whichever screen comes next.
     */
    private String uniqueOrderId;
    private Button btnPreviewListing;
    private ETicketSellDetailsFragment ticketSellDetailsFragment;
    TicketListFragment ticketListFragment;
    /**
     * Sellable subset built in setUpUserInterface. Its size, compared with 2, chooses the layout,
     * the target of the click and the tracking page name.
     */
    private List<Ticket> tickets;
    /**
     * Ticket ids last reported by the list fragment. It stays null until the first check callback,
     * and validateTicketAndUserData treats null as no selection.
     */
    private List<String> selectedTickets;

    /**
     * Last validity reported by the price form. It only changes when two or fewer tickets are
     * sellable, because only then is the listener registered.
     */
    private boolean isFormValid = false;

    /**
     * The extra keys written here are the ones onCreate reads back.
     */
    public static Intent createIntent(Context context, String orderId, String uniqueOrderId, long memebrId) {

        return new Intent(context, TicketSellActivity.class)
                .putExtra("selectedOrder", orderId)
                .putExtra("uniqueOrderId", uniqueOrderId)
                .putExtra("memberId",memebrId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_sell);
        String orderId = getIntent().getStringExtra("selectedOrder");
        // When the extra is missing, the member id falls back to 0 for the cache lookup.
        long memberId =  getIntent().getLongExtra("memberId",0);
        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");

        order = CacheManager.getInstance().getOrder(orderId,memberId);
        // finish() does not end onCreate, so the return is what keeps setup from running on a null
        // order.
        if (order == null) {
            finish();
            return;
        }


        setUpUserInterface();
        prepareForTracking();
    }

    private void setUpUserInterface() {
        List<Ticket> ticketsInOrder = order.getTickets(FSTicketState.Available);
        tickets = new ArrayList<>();
        // Keeps available tickets that can be sold and are not redeemed. For example, 4 available
        // tickets with one redeemed and one unsellable leave 2, which gives the single-screen
        // flow.
        for (Ticket ticket : ticketsInOrder) {
            if (ticket.isCanSell() && !ticket.isRedeemed()) {
                tickets.add(ticket);
            }
        }
        int ticketCount = tickets.size();
        EventView eventView = findViewById(R.id.event_details_fragment);
        if (eventView != null) {
            eventView.setOrder(OrderHistoryManager.getInstance().getCachedOrder(uniqueOrderId));
        }
        btnPreviewListing = findViewById(R.id.btnContinue);
        if (btnPreviewListing != null) {
            // The button starts dimmed and has no click listener, so taps do nothing until
            // validation passes.
            btnPreviewListing.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
        }
        ticketListFragment = (TicketListFragment) getSupportFragmentManager().findFragmentById(
                R.id.ticket_list_fragment);

        if (ticketListFragment != null) {
            ticketListFragment.listenChanges(this);
            // Enabling selection lets rows be checked, which drives onTicketRowChecked.
            ticketListFragment.setTicketSelectionEnabled(true);
            ticketListFragment.listenChanges(this);
            ticketListFragment.setOrderIdForTicketSell(order.getOrderId());

        }

        ticketSellDetailsFragment = (ETicketSellDetailsFragment) getSupportFragmentManager().findFragmentById(
                R.id.ticket_sell_details_fragment);
        if (ticketSellDetailsFragment!=null) {
            // Once the form is hidden, isVisible() is false, so validation and the click handler
            // count the form as satisfied and only the ticket selection matters.
            if (ticketCount <= 2) {
                ticketSellDetailsFragment.setOnChangeListener(new OnFormFieldChangeListener() {
                    @Override
                    public void onFieldChange(boolean isValid) {
                        isFormValid = isValid;
                        validateTicketAndUserData();
                    }
                });
            } else {
                // With more than two tickets the price details move to a separate screen
                btnPreviewListing.setText(getResources().getString(R.string.button_continue));
                // getView() can be null when the fragment has no view yet, hence the check before
                // hiding it.
                View ticketSellDetailsView = ticketSellDetailsFragment.getView();
                if (ticketSellDetailsView != null) {
                    ticketSellDetailsView.setVisibility(View.GONE);
                }
            }
        }
        TextView lblSellStepOne = findViewById(R.id.lbl_sell_step_one);
        if (lblSellStepOne != null) {
            // The step strings contain HTML markup, which Html.fromHtml renders as styled text.
            lblSellStepOne.setText(Html.fromHtml(getResources().getString((R.string.sell_step_one))));
        }
        TextView lblWhichSeats = findViewById(R.id.lbl_which_seats);
        if (lblWhichSeats != null) {
            lblWhichSeats.setText(Html.fromHtml(getResources().getString((R.string.sell_step_one_which_seats))));
        }


        TextView lblSellStepTwo = findViewById(R.id.lbl_sell_step_two);
        if (lblSellStepTwo != null) {
            // The step-two label is shown only in the layout where the price form is visible.
            if (ticketCount <= 2) {
                lblSellStepTwo.setText(Html.fromHtml(getResources().getString((R.string.sell_step_two))));
            } else {
                lblSellStepTwo.setVisibility(View.GONE);
            }
        }
        // With no sellable ticket the price setup is skipped. The first
        // ticket's min and max price bound the price for the whole listing.
        if (!tickets.isEmpty()) {
            Ticket feTicket = tickets.get(0);
            ticketSellDetailsFragment.setUpPrice(order.getRegionId(), order.getCurrencyCode(), feTicket.getMinPrice(), feTicket.getMaxPrice(), false);
        }

    }

    /**
     * Attached only by validateTicketAndUserData once input is valid. On click it checks the form
     * again, then routes by the same more-than-two threshold used in setup.
     */
    final View.OnClickListener btnPreviewListingOnClickListener = new OnIntendedClickListener() {
        @Override
        public void onIntendedClick() {
            if (ticketSellDetailsFragment.isFormValid() || !ticketSellDetailsFragment.isVisible()) {
                if (tickets.size() > 2) {
                    gotoTicketSellDetailsAcitivity();
                } else {
                    gotoPreviewListingActivity();
                }
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onTicketRowChecked(List<String> seletedTickets) {
        // Each change in the checked rows replaces the stored list and recomputes the button
        // state.
        selectedTickets = seletedTickets;
        validateTicketAndUserData();
    }

    /**
     * Combines form validity with a non-empty selection. With 3 tickets the form is hidden: an
     * empty selection gives false, and ["A"] gives true, which means full text color and an
     * attached listener. With 2 tickets and an invalid form the result is false whatever the
     * selection.
     */
    private void validateTicketAndUserData() {
        boolean newValue = isFormValid || !ticketSellDetailsFragment.isVisible();
        if (newValue) {
            if (selectedTickets == null || selectedTickets.size() == 0) {
                newValue = false;
            }
        }
        if (newValue) {
            btnPreviewListing.setTextColor(ColorUtils.getColor(getResources(), R.color.axsSdkCtaTextColor));
            btnPreviewListing.setOnClickListener(btnPreviewListingOnClickListener);
        } else {
            btnPreviewListing.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
            // Removing the listener, not setEnabled, is what makes the button inert here.
            btnPreviewListing.setOnClickListener(null);

        }
    }



    private void gotoTicketSellDetailsAcitivity() {
        // TicketSellDetailsActivity reads these same keys and takes its price bounds from the
        // first selected id.
        Intent ticketSellDetailsIntent = new Intent(this, TicketSellDetailsActivity.class);
        ticketSellDetailsIntent.putExtra("selectedOrder", order.getOrderId());
        ticketSellDetailsIntent.putExtra("uniqueOrderId", uniqueOrderId);
        ticketSellDetailsIntent.putStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS, (ArrayList<String>) selectedTickets);
        startActivity(ticketSellDetailsIntent);
    }

    private void gotoPreviewListingActivity() {
        TicketListing ticketListing = new TicketListing();
        // The listing is built from the current form values and passed to the preview screen.
        ticketListing.setPricePerTicket(ticketSellDetailsFragment.getPricePerTicket());
        ticketListing.setSplitFormat(ticketSellDetailsFragment.getSplitOption());
        ticketListing.setExpirationFormat(ticketSellDetailsFragment.getListExpireOption());
        ticketListing.setSellerNotes(ticketSellDetailsFragment.getMessage());
        // ListingUtils derives the expiry from the event's UTC start and the chosen expire option.
        ticketListing.setExpirationDate(ListingUtils.getExpirationDate(order.getEvent().getUTCStartDate(), ticketSellDetailsFragment.getListExpireOption()));
        // Quantity is the number of tickets checked in the list fragment. It is left unset if the
        // fragment is absent.
        if (ticketListFragment != null) {
            ticketListing.setQuantity(ticketListFragment.getSelectedTickets().size());
        }
        startActivity(PreviewListingActivity.createIntent(this, uniqueOrderId, (ArrayList<String>) selectedTickets, ticketListing));
    }


    //region Tracking
    private void prepareForTracking() {
        // The page name follows the same more-than-two split as the layout. This runs after
        // setUpUserInterface, so tickets is already filled.
        if (tickets!= null && tickets.size() > 2) {
            setTrackPageName("fs listing options seats");
        } else {
            setTrackPageName("fs listing options");
        }
        setTrackPageType("fs sell flow");
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataProducts(order.getEvent().getName()));
        // Fixed event and variable values are added to the load context data alongside the event
        // and product data.
        getTrackContextDataOnLoad().put("events", "event156");
        getTrackContextDataOnLoad().put("eVar34", "Sell");
    }
    //endregion
}
