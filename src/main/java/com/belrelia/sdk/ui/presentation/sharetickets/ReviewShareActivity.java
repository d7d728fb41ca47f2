/*
 * Shows the confirmation screen for handing the chosen tickets to one recipient, and runs the
 * transfer. onCreate reads the order ID, the ticket IDs and the recipient details from the
 * launching intent, fills in the recipient fields and has the presenter resolve the order. onStart
 * then attaches this activity, so the presenter sends the order and a ticket list back through
 * setOrder and setTicketsAdapter. A confirm click starts sharing, and the presenter drives
 * showProgress, updateProgress and sharingFinished on a progress dialog. That dialog's OK button
 * decides whether to return to the events list or to report failures.
 */
package com.belrelia.sdk.ui.presentation.sharetickets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReviewShareActivity extends BasePresentationActivity implements ReviewShareMvpView {

    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_FIRST_NAME = "firstName";
    private static final String EXTRA_LAST_NAME = "lastName";
    private static final String EXTRA_EMAIL = "email";
    private static final String EXTRA_TICKETS = "tickets";

    /**
     * Created along with the activity instance, so the loaded order and the ticket selection last
     * only as long as this activity object.
     */
    private ReviewSharePresenter presenter = new ReviewSharePresenter(new OrdersRepository(),
            TicketsRepository.getInstance());

    private EventView eventView;
    private RecyclerView ticketsList;
    private SharingDialog sharingDialog;

    private String firstName;
    private String lastName;
    private String email;

    /**
     * Packs everything the review screen needs into extras; the ticket list carries ticket IDs,
     * which the presenter matches against the tickets of the order.
     */
    public static Intent createIntent(Context context, String orderId, ArrayList<String> tickets,
                                      String firstName, String lastName, String email) {
        return new Intent(context, ReviewShareActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_FIRST_NAME, firstName)
                .putExtra(EXTRA_LAST_NAME, lastName)
                .putExtra(EXTRA_EMAIL, email)
                .putStringArrayListExtra(EXTRA_TICKETS, tickets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_share);
        setTrackingOnLoadEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        firstName = getIntent().getStringExtra(EXTRA_FIRST_NAME);
        lastName = getIntent().getStringExtra(EXTRA_LAST_NAME);
        email = getIntent().getStringExtra(EXTRA_EMAIL);

        ArrayList<String> tickets = getIntent().getStringArrayListExtra(EXTRA_TICKETS);

        eventView = (EventView)findViewById(R.id.event_view);
        ticketsList = (RecyclerView)findViewById(R.id.tickets_list);
        TextView recipientName = (TextView)findViewById(R.id.recipient_name);
        TextView recipientEmail = (TextView)findViewById(R.id.recipient_email);
        // Joins the two names with one space, so "Ana" and "Lee" show as "Ana Lee".
        recipientName.setText(String.format("%s %s", firstName, lastName));
        recipientEmail.setText(email);

        // Runs in onCreate so the order is loaded before onStart attaches the view; the presenter
        // only sends data to the view when the order is not null.
        presenter.init(orderId, tickets);
    }

    @Override
    public void setOrder(GsonOrder order) {
        if(null != eventView) {
            eventView.setOrder(order);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here sends the order and a fresh tickets adapter again each time the activity
        // becomes visible.
        presenter.onAttachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void trackState(GsonOrder order) {
        String prodInfoShort = AnalyticsUtils.getOrderAnalyticsShortStr(order, 161);
        Map<String,String> contextData = new HashMap<>();
        contextData.put("products", prodInfoShort);
        AnalyticsManager.getInstance().trackState("my axs:my events:my ticket:transfer review", "my axs", contextData);
    }

    private void trackSuccessAction(GsonOrder order) {
        String prodInfoShort = AnalyticsUtils.getOrderAnalyticsShortStr(order, 162);
        Map<String, String> contextData = new HashMap<>();
        contextData.put("products", prodInfoShort);
        AnalyticsManager.getInstance().trackAction("ticket_transfer_success", contextData);
    }

    @Override
    public void setTicketsAdapter(TicketsToShareAdapter adapter) {
        // The layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls.
        ticketsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ticketsList.setAdapter(adapter);
    }

    @Override
    public void displayErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(int total) {
        // The dialog is created with the number of tickets being shared. The OK listener must be
        // set before show, because the dialog passes it to its button when it builds itself.
        sharingDialog = SharingDialog.newInstance(total);
        sharingDialog.setOnOkClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sharingDialog.dismiss();
                int successCount = sharingDialog.getSuccessfulShares();
                int failCount = sharingDialog.getFailedShares();
                // Only a run with at least one success and no failures goes straight back to
                // events. For example, 3 successes and 0 failures navigate away, while 2 successes
                // and 1 failure show the failure dialog with a count of 1.
                if(successCount>0 && failCount==0) {
                    goToEvents();
                    return;
                }
                sharingDialog = null;
                showSharingFailedDialog(failCount, successCount);
            }
        });
        sharingDialog.show(getSupportFragmentManager(), "sharingDialog");
    }

    @Override
    public void updateProgress(boolean wasSuccessful, int current) {
        // Progress that arrives after the activity has started finishing is dropped instead of
        // being passed to the dialog.
        if(!isFinishing()) {
            sharingDialog.updateProgress(wasSuccessful, current);
        }
    }

    @Override
    public void sharingFinished() {
        sharingDialog.sharingFinished();
    }

    /**
     * Sends the recipient taken from the intent extras to the presenter; this screen has no
     * editing.
     */
    public void onConfirmClick(View view) {
        presenter.confirmShare(firstName, lastName, email);
    }

    private void goToEvents() {
        Intent intent = new Intent(this, EventsActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an events screen already in the task is brought forward
        // with the activities above it removed, and that instance receives the intent instead of a
        // new one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void showSharingFailedDialog(int failCount, final int successCount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.sharing_fail_dialog_title)
                .setMessage(getString(R.string.sharing_fail_dialog_message, failCount))
                .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK leaves this screen only when some tickets were shared; with 0
                        // successes and 2 failures the user stays on the review screen.
                        if(successCount>0) {
                            goToEvents();
                        }
                    }
                });
        builder.show();
    }

}
