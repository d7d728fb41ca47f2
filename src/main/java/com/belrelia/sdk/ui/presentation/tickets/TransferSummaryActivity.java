/*
 * Shows the summary of a ticket transfer for one order and recipient email, with an option to
 * recall it. The presenter is created with the activity from repository instances. In onCreate it
 * is attached only after the views are bound, and it is then started with the extras. It stays
 * attached until onDestroy, even while the screen is paused or stopped. It fills the screen
 * through TransferSummaryMvpView and can reveal the recall option; the recall dialog then calls
 * back into it.
 */
package com.belrelia.sdk.ui.presentation.tickets;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.repositories.tickets.TicketsRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.sharetickets.TicketsToShareAdapter;
import com.belrelia.sdk.ui.presentation.tickets.presenters.TransferSummaryPresenter;

public class TransferSummaryActivity extends BasePresentationActivity implements TransferSummaryMvpView {
    public static final String ORDER_ID_EXTRA = "orderId";
    public static final String EMAIL_EXTRA = "email";
    private EventView eventView;
    private TextView nameView;
    private TextView emailView;
    private TextView statusView;
    private RecyclerView ticketsList;
    private Button recallButton;
    /**
     * Built at construction, before onCreate, so it exists but has no view until onAttachView
     * runs.
     */
    private TransferSummaryPresenter presenter = new TransferSummaryPresenter(new OrdersRepository(),
            TicketsRepository.getInstance());
    private String recipientEmail;

    public static Intent createIntent(Context context, String orderId, String email) {
        return new Intent(context, TransferSummaryActivity.class)
                .putExtra(ORDER_ID_EXTRA, orderId)
                .putExtra(EMAIL_EXTRA, email);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_summary);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The views must be bound before the presenter is attached, so that callbacks made during
        // init find non-null fields.
        initViews();
        // The view is attached before init, so the presenter can push the order and recipient data
        // straight away.
        presenter.onAttachView(this);
        String orderId = getIntent().getStringExtra(ORDER_ID_EXTRA);
        // Also kept in a field, because the recall dialog puts this address into its message.
        recipientEmail = getIntent().getStringExtra(EMAIL_EXTRA);
        presenter.init(orderId, recipientEmail);
        prepareForTracking();
    }

    private void initViews() {
        eventView = (EventView) findViewById(R.id.event_view);
        nameView = (TextView) findViewById(R.id.name_text);
        emailView = (TextView) findViewById(R.id.fsTicketName);
        statusView = (TextView) findViewById(R.id.transfer_details);
        ticketsList = (RecyclerView) findViewById(R.id.tickets_list);
        recallButton = (Button) findViewById(R.id.recall_button);
    }

    @Override
    public void setOrder(GsonOrder order) {
        if (eventView != null) {
            eventView.setOrder(order);
        }
    }

    @Override
    public void setRecipientInfo(String name, String email) {
        this.nameView.setText(name);
        this.emailView.setText(email);
    }

    @Override
    public void setTicketsAdapter(TicketsToShareAdapter adapter) {
        // This layout manager refuses vertical scrolling, so the list never scrolls by itself and
        // the row heights come from the surrounding layout.
        ticketsList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ticketsList.setAdapter(adapter);
    }

    @Override
    public void setStatus(String status) {
        statusView.setText(status);
    }

    @Override
    public void setRevokable() {
        recallButton.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToEventsScreen() {
        // With CLEAR_TOP and SINGLE_TOP, an EventsActivity already in the back stack has
        // everything above it finished and receives this intent through onNewIntent instead of
        // being recreated.
        Intent intent = new Intent(this, EventsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Takes a View so that its signature fits a layout onClick handler; it only opens the
     * confirmation dialog.
     */
    public void onRecallClick(View v) {
        showRecallDialog();
    }

    private void showRecallDialog() {
        // The dialog cannot be dismissed by back or by an outside tap, so only Cancel or the
        // confirm button close it, and only the confirm button calls presenter.recall.
        new AlertDialog.Builder(this)
                .setTitle(R.string.recall_dialog_title)
                .setMessage(getString(R.string.recall_dialog_message, recipientEmail))
                .setCancelable(false)
                .setNegativeButton(R.string.button_title_cancel, null)
                .setPositiveButton(R.string.yes_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        presenter.recall();
                    }
                })
                .setIcon(R.drawable.axs_default)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling this view once it is
        // gone.
        presenter.detachView();
        super.onDestroy();
    }

    private void prepareForTracking() {
        // Sets the page name and type that the base activity uses for tracking.
        setTrackPageName("fs transfer summary");
        setTrackPageType("fs transfer flow");
    }
}
