/*
 * Lets the user pick some of an order's tickets and hands the chosen identifiers back to the
 * calling screen as an activity result. createIntent packs an order id and ticket identifiers;
 * onCreate reads them back and builds the view model, which loads the order and tickets from the
 * cache. Checkbox changes in the ticket list fragment push the selection into the model, and the
 * model's validity value turns the continue button on or off. Continue returns the selection under
 * "selected_tickets" with RESULT_OK. onCreate must find the fragment and create the model before
 * setUpUi and subscribe, since both use them.
 */
package com.belrelia.sdk.ui.presentation.tickets.convert.choose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.models.TicketContainer;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.fragments.TicketListFragment;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public class ETicketsChooseActivity extends BasePresentationActivity {

    /**
     * Extra key for the ticket identifier list, used by both createIntent and onCreate; the order
     * id uses the literal "uniqueOrderId" in both places, so the two must change together.
     */
    private static final String TICKETS = "tickets";

    /**
     * Dividing by 255f turns a 0–255 alpha into the 0–1 fraction setAlpha expects; the float
     * divisor keeps integer division from truncating it to 0.
     */
    private static final float DISABLED_BUTTON_ALPHA = UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA / 255f;

    private ETicketsChooseViewModel model;
    private Button btnContinue;
    private TicketListFragment ticketListFragment;

    public static Intent createIntent(Context context, String orderId, ArrayList<String> tickets) {
        return new Intent(context, ETicketsChooseActivity.class)
                .putExtra("uniqueOrderId", orderId)
                .putStringArrayListExtra(TICKETS, tickets);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eticket_choose);

        btnContinue = (Button) findViewById(R.id.btnContinue);

        ticketListFragment = (TicketListFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_list_fragment);
        // Without selection enabled, the rows cannot be checked, so onTicketRowChecked would never
        // feed the model.
        ticketListFragment.setTicketSelectionEnabled(true);

        String orderId = getIntent().getStringExtra("uniqueOrderId");
        ArrayList<String> ticketIdentifiers = getIntent().getStringArrayListExtra(TICKETS);

        // The constructor already sets the ticket list and the validity flag, so the observers
        // added in subscribe get those values as soon as the activity is started.
        model = new ETicketsChooseViewModel(orderId, ticketIdentifiers);

        setUpUi();
        subscribe();
        prepareForTracking();
    }

    private void setUpUi() {
        TextView firstStep = findViewById(R.id.lbl_sell_step_one);
        // Each label is optional; a view missing from the layout is skipped, and Html.fromHtml
        // renders the markup held in the string resources.
        if (firstStep != null) {
            firstStep.setText(Html.fromHtml(getResources().getString(R.string.sell_step_one)));
        }
        TextView whichSeats = findViewById(R.id.lbl_which_seats);
        if (whichSeats != null) {
            whichSeats.setText(Html.fromHtml(getResources().getString(R.string.sell_step_one_which_seats)));
        }
        TextView secondStep = findViewById(R.id.lbl_sell_step_two);
        if (secondStep != null) {
            secondStep.setText(Html.fromHtml(getResources().getString(R.string.sell_step_two)));
        }

        EventView eventFragment = findViewById(R.id.event_details_fragment);
        if (eventFragment != null) {
            // getOrder is null when the cache had no order with a first product, so EventView
            // receives null in that case.
            eventFragment.setOrder(model.getOrder());
        }
    }

    private void subscribe() {

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The cast works only if the fragment passed an ArrayList to onTicketRowChecked;
                // the button is enabled only once that list is non-empty.
                intent.putStringArrayListExtra("selected_tickets", (ArrayList<String>) model.getSelectedTickets());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        ticketListFragment.listenChanges(new OnTicketListCheckedListener() {
            @Override
            public void onTicketRowChecked(List<String> selectedTickets) {
                model.setSelectedTickets(selectedTickets);
            }
        });

        model.getTickets().observe(this, new Observer<List<GsonTicket>>() {
            @Override
            public void onChanged(List<GsonTicket> value) {
                // A null ticket list leaves nothing to choose, so the screen closes without
                // calling setResult and the caller sees RESULT_CANCELED.
                if (value == null) {
                    finish();
                } else {
                    updateAvailableTickets(value);
                }
            }
        });

        model.isDataValid().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // A null Boolean, before any value is set, counts as not valid, so the button
                // stays disabled.
                updateActionButton(value != null && value);
            }
        });
    }

    private void updateAvailableTickets(List<GsonTicket> tickets) {
        List<TicketContainer> asContainers = new ArrayList<>();
        // Copying is needed because List<GsonTicket> is not assignable to List<TicketContainer>,
        // even though each GsonTicket is a TicketContainer.
        asContainers.addAll(tickets);
        ticketListFragment.setTickets(asContainers);
    }

    private void updateActionButton(boolean isEnabled) {
        if (isEnabled) {
            btnContinue.setAlpha(1.0F);
        } else {
            btnContinue.setAlpha(DISABLED_BUTTON_ALPHA);
        }

        // Alpha only dims the button; setEnabled is what actually blocks the click.
        btnContinue.setEnabled(isEnabled);
    }

    private void prepareForTracking() {
        setTrackPageName("fs listing options seats");
        setTrackPageType("fs sell flow");
    }

}
