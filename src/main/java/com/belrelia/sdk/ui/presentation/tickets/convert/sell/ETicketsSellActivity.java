/*
 * Lets the user pick tickets from one order, fill in sale details, convert the chosen tickets to
 * digital and open a preview of the resulting listing. onCreate finds the two fragments, builds
 * the view model from the order id in the intent, then setUpUi and subscribe connect fragment
 * callbacks to the model and the model's LiveData back to the views. The ticket list the model
 * publishes decides whether tickets are picked on this screen or in a separate chooser activity,
 * whose result also goes to setSelectedTickets. The continue button asks for confirmation and
 * starts the conversion. The converted ids, together with the form values, become a TicketListing
 * for the preview screen, while an interruption message shows a dialog that leads back to the
 * events screen.
 */
package com.belrelia.sdk.ui.presentation.tickets.convert.sell;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.models.TicketContainer;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.activities.flashseats.marketplace.listings.preview.PreviewListingActivity;
import com.belrelia.sdk.ui.fragments.TicketListFragment;
import com.belrelia.sdk.ui.listeners.OnFormFieldChangeListener;
import com.belrelia.sdk.ui.listeners.OnTicketListCheckedListener;
import com.belrelia.sdk.ui.presentation.BasePresentationActivity;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.presentation.tickets.convert.choose.ETicketsChooseActivity;
import com.belrelia.sdk.ui.utilities.ListingUtils;

import java.util.ArrayList;
import java.util.List;

public class ETicketsSellActivity extends BasePresentationActivity {

    public static final String SELECTED_TICKETS = "selected_tickets";
    /**
     * Request code for the chooser activity; onActivityResult only reacts to results carrying this
     * code.
     */
    private static final int CHOOSE_TICKETS_REQUEST_CODE = 55985;
    /**
     * These three limits decide where tickets are picked: at most two tickets, all in one section
     * and one row, stay on this screen, and anything else goes to the chooser.
     */
    private final static int MAX_TICKETS_TO_BUILT_IN = 2;
    private final static int MAX_DIFFERENT_ROWS_TO_BUILT_IN = 1;
    private final static int MAX_DIFFERENT_SECTIONS_TO_BUILT_IN = 1;
    /**
     * The disabled alpha is defined on a 0 to 255 scale and divided by 255 to get the 0 to 1 range
     * View.setAlpha expects.
     */
    private static final float DISABLED_BUTTON_ALPHA = UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA / 255f;

    private String uniqueOrderId;
    private ETicketsSellViewModel model;

    private TicketListFragment ticketListFragment;
    private ETicketSellDetailsFragment ticketSellDetailsFragment;
    private AlertDialog loadingDialog;

    private Button btnPreviewListing;

    /**
     * Creates an intent to open this activity
     *
     * @param context Calling context
     * @param uniqueOrderId Order unique id
     * @return Intent to open this activity with the provided parameters
     */
    public static Intent createIntent(Context context, String uniqueOrderId){
        // The extra key must match the one read in onCreate.
        return new Intent(context, ETicketsSellActivity.class)
                .putExtra("uniqueOrderId", uniqueOrderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eticket_sell);
        setTrackingOnLoadEnabled(false);

        btnPreviewListing = findViewById(R.id.btnContinue);

        ticketListFragment = (TicketListFragment) getSupportFragmentManager().findFragmentById(R.id.ticket_list_fragment);
        // Turns on row selection, so the listener attached in subscribe receives the checked
        // ticket ids.
        ticketListFragment.setTicketSelectionEnabled(true);
        
        ticketSellDetailsFragment = (ETicketSellDetailsFragment) getSupportFragmentManager().findFragmentById(R.id
                .ticket_sell_details_fragment);

        uniqueOrderId = getIntent().getStringExtra("uniqueOrderId");
        // The model has to exist before setUpUi, which reads its order, and before subscribe,
        // which observes its LiveData.
        model = new ETicketsSellViewModel(uniqueOrderId);
        setUpUi();
        // subscribe needs both fragments and the button found above, because it attaches listeners
        // to them.
        subscribe();
    }

    private void setUpUi(){
        TextView stepOneLabel = (TextView) findViewById(R.id.lbl_sell_step_one);
        if (stepOneLabel != null){
            // The step texts are resource strings containing HTML markup, so they are parsed
            // before being shown.
            stepOneLabel.setText(Html.fromHtml(getResources().getString(R.string.sell_step_one)));
        }

        TextView whichSeatsLabel = (TextView) findViewById(R.id.lbl_which_seats);
        if (whichSeatsLabel != null) {
            whichSeatsLabel.setText(Html.fromHtml(getResources().getString(R.string.sell_step_one_which_seats)));
        }

        TextView stepTwoLabel = (TextView) findViewById(R.id.lbl_sell_step_two);
        if (stepTwoLabel != null){
            stepTwoLabel.setText(Html.fromHtml(getResources().getString(R.string.sell_step_two)));
        }

        EventView eventDetailsView = (EventView) findViewById(R.id.event_details_fragment);
        if (eventDetailsView != null){
            eventDetailsView.setOrder(model.getOrder());
        }
    }

    /**
     * Auxiliary method to bind viewmodel livedata with ui
     */
    private void subscribe(){
        // The button can only be clicked while the isDataValid observer has enabled it.
        btnPreviewListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForConversion();
            }
        });

        ticketSellDetailsFragment.setOnChangeListener(new OnFormFieldChangeListener() {
            @Override
            public void onFieldChange(boolean isFormFullfilled) {
                model.setDetailsFormState(isFormFullfilled);
            }
        });

        ticketListFragment.listenChanges(new OnTicketListCheckedListener() {
            @Override
            public void onTicketRowChecked(List<String> virtualTicketIds) {
                model.setSelectedTickets(virtualTicketIds);
            }
        });

        // The model sets the ticket list in its constructor, so this observer receives it as soon
        // as the activity is started.
        model.getTickets().observe(this, new Observer<List<GsonTicket>>() {
            @Override
            public void onChanged(List<GsonTicket> ticketsResponseResponse) {
                // A null list means there is nothing to sell, so the screen closes.
                if (ticketsResponseResponse == null){
                    // Invalid data, stop activity
                    finish();
                    return;
                }

                updateAvailableTickets(ticketsResponseResponse);
            }
        });

        model.isDataValid().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDataValid) {
                // A null validity value counts as invalid and keeps the button disabled.
                updatePreviewButton(isDataValid != null && isDataValid);
            }
        });

        model.getConvertedTicketsIds().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> ticketsIds) {
                // A null or empty id list, as published when conversion fails, is ignored so no
                // preview opens.
                if (ticketsIds == null){
                    return;
                }
                if (ticketsIds.size() == 0){
                    return;
                }
                TicketListing listing = createListing(ticketsIds);
                // createListing returns null when the model has no event, in which case no preview
                // opens.
                if (listing == null){
                    return;
                }
                gotoPreviewListingActivity(listing, ticketsIds);
            }
        });

        model.isLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean arg) {
                if (arg != null){
                    updateLoadingStatus(arg);
                }
            }
        });

        model.getInteruptor().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String interuptionReason) {
                if (interuptionReason != null){

                    // The dialog appears for any non-null reason, whether it is a request error
                    // message or the conversion-timeout text.
                    new AlertDialog.Builder(ETicketsSellActivity.this)
                            .setMessage(interuptionReason)
                            .setPositiveButton(R.string.title_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ETicketsSellActivity.this, EventsActivity.class);
                            // CLEAR_TOP together with SINGLE_TOP brings an existing events screen
                            // to the front and removes the activities above it, including this
                            // one. The force-loading flag is set before the start so the events
                            // screen reloads.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            EventsActivity.setForceLoading(true);
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });
    }

    private void updateAvailableTickets(@NonNull List<GsonTicket> tickets){
        // The first ticket's minimum and maximum ask prices set the price range for the whole
        // form, so the list is expected to hold at least one ticket.
        GsonTicket singleTicket = tickets.get(0);

        ticketSellDetailsFragment.setUpPrice(model.getOrder().getRegionId(), model.getOrder().getCurrencyCode(),
                singleTicket.getMinAskPrice(), singleTicket.getMaxAskPrice(),
                model.getOrder().getProvider() == 1);

        // Small, uniform ticket sets are shown inline. They are copied into a TicketContainer list
        // because that is the type setTickets takes.
        if (!shouldChooseTicketsFromSeparateScreen(tickets)){
            // The user can choose the tickets directly from this screen
            List<TicketContainer> ticketsAux = new ArrayList<>();
            ticketsAux.addAll(tickets);
            ticketListFragment.setTickets(ticketsAux);
            return;
        }

        // Instead of choose tickets, will be send to a new screen to choose them, make sure to have them hidden here
        View aux = ticketListFragment.getView();
        if (aux != null){
            aux.setVisibility(View.GONE);
        }

        TextView stepOneLabel = (TextView) findViewById(R.id.lbl_sell_step_one);
        if (stepOneLabel != null){
            stepOneLabel.setVisibility(View.GONE);
        }

        ArrayList<String> ticketsId = new ArrayList<>();

        for (GsonTicket gsonTicket : tickets) {
            ticketsId.add(gsonTicket.getId());
        }

        // The chooser gets every sellable ticket id, and its choice comes back through
        // onActivityResult.
        startActivityForResult(ETicketsChooseActivity.createIntent(this, uniqueOrderId, ticketsId), CHOOSE_TICKETS_REQUEST_CODE);
    }

    /**
     * Auxiliary method to determine if the user can choose within this activity or needs more space to choose
     * @param tickets Tickets to check
     * @return true if the user should choose from a different activity, false otherwise
     */
    private boolean shouldChooseTicketsFromSeparateScreen(@NonNull List<GsonTicket> tickets){
        // More than two tickets always go to the chooser, whatever their seats.
        if (tickets.size() > MAX_TICKETS_TO_BUILT_IN){
            return true;
        }

        List<String> sectionNames = new ArrayList<>();
        List<String> rowNames = new ArrayList<>();

        // Distinct sections and rows are counted while iterating, and the method returns as soon
        // as either count passes one. For example, two tickets in section 101, rows A and B, give
        // two row names, so the result is true.
        for (GsonTicket ticket : tickets) {
            if(!sectionNames.contains(ticket.getSeatSection())){
                sectionNames.add(ticket.getSeatSection());
            }
            if(!rowNames.contains(ticket.getSeatRow())){
                rowNames.add(ticket.getSeatRow());
            }
            if (sectionNames.size() > MAX_DIFFERENT_SECTIONS_TO_BUILT_IN || rowNames.size() > MAX_DIFFERENT_ROWS_TO_BUILT_IN){
                return true;
            }
        }

        // Reached for an empty list, a single ticket, or two tickets sharing both section and row.
        return false;
    }

    private void updateLoadingStatus(boolean isLoading){
        if (isLoading){
            // Each true value builds a new non-cancelable dialog that holds only a progress
            // spinner. The window background is made transparent so only the spinner shows.
            loadingDialog = new AlertDialog.Builder(this).setCancelable(false)
                    .setView(new ProgressBar(this)).show();
            if (loadingDialog.getWindow() != null){
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        else {
            // Only the dialog stored by the latest true value is dismissed.
            if (loadingDialog != null){
                loadingDialog.dismiss();
            }
        }
    }

    private void askForConversion(){

        // When the details form is invalid, the click does nothing.
        if (ticketSellDetailsFragment.isFormValid()){
            new AlertDialog.Builder(this)
                    .setTitle(R.string.e_ticket_convert_alarm_title)
                    .setMessage(R.string.e_ticket_convert_alarm_message)
                    .setPositiveButton(R.string.button_continue, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Conversion starts only after the user confirms. Its outcome arrives
                            // through the converted-ids, loading and interruption observers.
                            model.convertTicketsToDigital();
                        }
                    }).setNegativeButton(R.string.button_title_cancel, null)
                    .show();
        }
    }

    private void updatePreviewButton(boolean isActive){
        if (isActive){
            btnPreviewListing.setAlpha(1f);
        }
        else {
            btnPreviewListing.setAlpha(DISABLED_BUTTON_ALPHA);
        }
        // Both alpha and enabled state follow the same flag, so the button looks dimmed exactly
        // when it cannot be clicked.
        btnPreviewListing.setEnabled(isActive);
    }

    private void gotoPreviewListingActivity(TicketListing listing, List<String> ticketsIds){
        // The id list is cast because the preview intent takes an ArrayList, so it has to be one
        // at runtime.
        startActivity(PreviewListingActivity.createIntent(this, uniqueOrderId, (ArrayList<String>) ticketsIds, listing, true));
    }

    @Nullable
    private TicketListing createListing(List<String> ticketsIds){
        // Without an event there is no event date to derive the expiration from, so no listing is
        // built.
        if (model.getEvent() == null){
            return null;
        }
        TicketListing listing = new TicketListing();
        listing.setPricePerTicket(ticketSellDetailsFragment.getPricePerTicket());
        // Quantity is the number of converted ids, for example 3 when three tickets were
        // converted.
        listing.setQuantity(ticketsIds.size());
        listing.setSplitFormat(ticketSellDetailsFragment.getSplitOption());
        listing.setExpirationFormat(ticketSellDetailsFragment.getListExpireOption());
        listing.setSellerNotes(ticketSellDetailsFragment.getMessage());
        // The expiration date is computed from the event date and the expiry option chosen in the
        // form.
        listing.setExpirationDate(ListingUtils.getExpirationDate(model.getEvent().getEventDate(), ticketSellDetailsFragment.getListExpireOption()));
        return listing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CHOOSE_TICKETS_REQUEST_CODE){
            if (resultCode == RESULT_OK){
                // The chooser returns its picks under SELECTED_TICKETS, and they replace the
                // selection in the model just as inline row checks do.
                ArrayList<String> selectedTickets = data.getStringArrayListExtra(SELECTED_TICKETS);
                model.setSelectedTickets(selectedTickets);
            }
            else {
                // the user has not chosen any ticket, finish this activity also
                finish();
            }
        }
    }
}
