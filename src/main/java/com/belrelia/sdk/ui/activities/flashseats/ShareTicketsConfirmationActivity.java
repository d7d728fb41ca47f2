/*
 * Shows a review screen for handing the selected tickets of an order to a recipient, and performs
 * the transfer when the user confirms. onCreate reads the recipient's name, email and message, the
 * two order ids and the selected ticket ids from the launching intent, fills the views, and builds
 * the list of chosen tickets from the order. The confirm button sends the transfer through the
 * ticket repository. Either callback hides the progress bar and shows a result dialog whose OK
 * button returns to the events screen. Analytics are sent on load and again after a successful
 * transfer, and both read the order and ticket id fields set in onCreate.
 */
package com.belrelia.sdk.ui.activities.flashseats;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.models.flashseats.TicketRecipient;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.activities.flashseats.adapters.SelectedTicketsAdapter;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity allowing the user to confirm and share tickets with a recipient.
 * User may share multiple tickets in one go.
 */
public class ShareTicketsConfirmationActivity extends FlashSeatsActivity {

    /**
     * Looked up by the intent's order id in onCreate; supplies the order id for the transfer, the
     * tickets matched against the selected ids, and the event data for tracking.
     */
    private Order order;
    /**
     * ids of the tickets to be transferred.
     */
    List<String> selectedTicketIds;
    private TicketsRepository ticketsRepository = TicketsRepository.getInstance();
    /**
     * Cached copy of the order, keyed by the unique order id; feeds the event header view and the
     * product strings sent with analytics.
     */
    private GsonOrder gsonOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_seats_share_confirmation);

        TextView name = (TextView) findViewById(R.id.txt_name);
        TextView emailAddress = (TextView) findViewById(R.id.txt_email_address);
        TextView additionalInformation = (TextView) findViewById(R.id.txt_message);
        ListView ticketsListView = (ListView) findViewById(R.id.tickets_list);

        // Recipient details come from intent extras. Each view is null-checked because
        // findViewById returns null when the layout lacks that id.
        final String firstName = getIntent().getStringExtra(UIConstants.UserDetails.FIRST_NAME);
        final String lastName = getIntent().getStringExtra(UIConstants.UserDetails.LAST_NAME);
        if (name != null)
            name.setText(String.format("%s %s", firstName, lastName));

        final String email = getIntent().getStringExtra(UIConstants.UserDetails.EMAIL_ADDRESS);
        if (emailAddress != null)
            emailAddress.setText(email);

        final String message = getIntent().getStringExtra(UIConstants.UserDetails.ADDITIONAL_INFO);
        if (additionalInformation != null)
            additionalInformation.setText(message);

        final Button button = (Button) findViewById(R.id.btnConfirm);

        if (button != null) {
            // The listener reads the fields order and selectedTicketIds when clicked, not when
            // created, so it sees values assigned further down in onCreate. If onCreate returns
            // early, the ids stay null and a click does nothing.
            button.setOnClickListener(new OnIntendedClickListener() {
                @Override
                public void onIntendedClick() {
                    if (selectedTicketIds != null && selectedTicketIds.size() > 0) {
                        TicketRecipient recipient = new TicketRecipient() {{
                            setEmailAddress(email);
                            setFirstName(firstName);
                            setLastName(lastName);
                            setMessage(message);
                        }};
                        // The progress bar blocks interaction until one of the two callbacks hides
                        // it again.
                        showProgressBarWithOutUserInteraction(R.id.progress_bar);
                        ticketsRepository.transferTickets(order.getOrderId(), selectedTicketIds, firstName, lastName, email, message, new TicketsRepository.BasicCallback() {
                            @Override
                            public void onSuccess() {
                                // set context data of transfer profile
                                performPostTransferTracking();
                                hideProgressBarWithInteraction(R.id.progress_bar);
                                trackSuccessAction(gsonOrder);
                                String transferSuccessHeading = getBaseContext().getResources().getString(R.string.ticket_transfer_confirmation_header_success);
                                // With three tickets, the body text is filled with 3 and then the
                                // recipient's email, in that order.
                                String message = String.format(getBaseContext().getResources().getString(R.string.ticket_transfer_confirmation_body_success),
                                        selectedTicketIds.size(), email);
                                // The callback may arrive after the user has left; a dialog shown
                                // on a finishing activity would attach to a window that is being
                                // torn down.
                                if (!ShareTicketsConfirmationActivity.this.isFinishing()) {
                                    showAlert(transferSuccessHeading, message);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("1111", "fail: " + e.getMessage());
                                hideProgressBarWithInteraction(R.id.progress_bar);
                                String failedMessage = getBaseContext().getResources().getString(R.string.ticket_transfer_confirmation_header_failed);
                                // The failure text takes only the email; the error itself goes
                                // only to the log.
                                String message = String.format(getBaseContext().getResources().getString(R.string.ticket_transfer_confirmation_body_failed), email);
                                if (!ShareTicketsConfirmationActivity.this.isFinishing()) {
                                    showAlert(failedMessage, message);
                                }
                            }
                        });
                    }
                }
            });
        }

        final String orderId = getIntent().getStringExtra("selectedOrder");
        final String uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");

        // The order must be in the user manager's cache. Without it the ticket list cannot be
        // built, so the screen closes before the remaining fields are set.
        order = UserManager.getInstance().getOrder(orderId);

        if (order == null) {
            finish();
            return;
        }
        EventView eventDetails = (EventView) findViewById(R.id.event_details_fragment);

        gsonOrder = OrderHistoryManager.getInstance().getCachedOrder(uniqueOrderId);

        if (eventDetails != null) {
            eventDetails.setOrder(gsonOrder);
        }

        selectedTicketIds = getIntent().getStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS);

        // Matches each selected id against the order's tickets, so the list follows the order of
        // the ids. For example, ids [B, A] against tickets [A, B, C] give [B, A], and ids absent
        // from the order are skipped.
        List<Ticket> selectedTickets = new ArrayList<>();
        for (String selectedTicketId : selectedTicketIds){
            for (Ticket ticket : order.getTickets()) {
                if (ticket.getTicketId().equals(selectedTicketId)) {
                    selectedTickets.add(ticket);
                }
            }
        }


        SelectedTicketsAdapter adapter = new SelectedTicketsAdapter(this, selectedTickets);
        if (ticketsListView != null)
            ticketsListView.setAdapter(adapter);

        TextView textView = (TextView) findViewById(R.id.lbl_share_step_three);
        if (textView != null)
            textView.setText(Html.fromHtml(getResources().getString(R.string.share_step_three)));

        // Tracking runs last because it reads order and selectedTicketIds, which are only ready at
        // this point.
        prepareForTracking();
        trackState(gsonOrder);
    }

    private void trackState(GsonOrder order){
        String productString = AnalyticsUtils.getOrderAnalyticsShortStr(order, 161);
        Map<String, String> contextData = new HashMap<>();
        contextData.put("products", productString);
        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket:transfer review", "my axs", contextData);
    }

    private void trackSuccessAction(GsonOrder order) {
        String productString = AnalyticsUtils.getOrderAnalyticsShortStr(order, 162);
        Map<String, String> contextData = new HashMap<>();
        contextData.put("products", productString);
        AnalyticsManager.getInstance().trackAction("ticket_transfer_success", contextData);
    }


    /**
     * navigates to {@link EventsActivity}
     */
    private void gotoEventsView() {
        Intent intent = new Intent(this, EventsActivity.class);
        // With both flags, an existing events screen in the task is brought forward and receives
        // the intent, and the activities above it, this one included, are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void showAlert(String title , String message){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener()
                {
                    // Success and failure both leave the screen through this same OK button.
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        gotoEventsView();
                    }
                }).show();
    }

    //tracking stuff
    private void prepareForTracking(){
        setTrackPageName("fs transfer review");
        setTrackPageType("fs transfer flow");
        // Context data sent with the page load is the order's event fields plus the selected ids
        // joined by commas; for example, ["7", "9"] gives "7,9".
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
        getTrackContextDataOnLoad().put("events", "event161");
        getTrackContextDataOnLoad().put("eVar41", TextUtils.join(",", selectedTicketIds));
        getTrackContextDataOnLoad().put("prop31", TextUtils.join(",", selectedTicketIds));
    }

    private void performPostTransferTracking(){
        Map<String, String> contextData = new HashMap<>();
        // For three transferred tickets the events value is "event135,event142=3". The page name
        // is the one set in prepareForTracking.
        contextData.put("events", String.format("event135,event142=%d",
                selectedTicketIds.size()));
        contextData.put("eVar41", TextUtils.join(",", selectedTicketIds));
        contextData.put("prop31", TextUtils.join(",", selectedTicketIds));
        AnalyticsManager.getInstance().trackPageView(getTrackPageName(), contextData);
    }
}
