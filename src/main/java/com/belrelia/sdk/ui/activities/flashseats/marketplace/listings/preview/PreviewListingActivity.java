/*
 * Shows a seller the ticket listing they are about to post, lets them confirm it, and reports
 * analytics for both the review and the confirmation. createIntent packs the order id, the
 * selected ticket ids, the listing as Gson JSON and a converted flag into extras. onCreate unpacks
 * them into a PreviewListingViewModel, builds the views, observes the model's preview, loading,
 * error and confirmed streams, and only then asks for seller fees. A confirmed listing triggers
 * post-listing tracking and a non-cancelable dialog whose OK button leads to EventsActivity.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace.listings.preview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.UIConstants;
import com.belrelia.sdk.ui.activities.flashseats.FlashSeatsActivity;
import com.belrelia.sdk.ui.fragments.ListingDetailsFragment;
import com.belrelia.sdk.ui.listeners.OnIntendedClickListener;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.EventView;
import com.belrelia.sdk.ui.utilities.ColorUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.lifecycle.Observer;

/**
 * Activity which helps seller confirm his/her ticket listing before finalizing
 */
public class PreviewListingActivity extends FlashSeatsActivity {
    /**
     * Extra key for the flag that makes Back go to the events screen instead of the previous one.
     */
    private static final String CONVERTED = "is_converted";

    private Button btnConfirmListing;
    private PreviewListingViewModel model;
    private ListingDetailsFragment listingDetailsFragment;
    private TextView txtListingNotes;
    /**
     * Read once in onCreate and used only by onBackPressed.
     */
    private boolean isConverted;


    /**
     * Same as the full overload with converted set to false, so Back behaves normally.
     */
    public static Intent createIntent(Context context, String orderId, ArrayList<String> ticketsIds, TicketListing ticketListing){
        return createIntent(context, orderId, ticketsIds, ticketListing, false);
    }

    public static Intent createIntent(Context context, String orderId, ArrayList<String> ticketsIds, TicketListing ticketListing, boolean converted){
        Intent intent = new Intent(context, PreviewListingActivity.class);
        intent.putExtra("uniqueOrderId", orderId);
        intent.putStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS, ticketsIds);
        // The listing travels as a JSON string and is decoded with Gson in onCreate, so both sides
        // must agree on the TicketListing shape.
        intent.putExtra(UIConstants.ticket.TICKET_LISTING, new Gson().toJson(ticketListing));
        intent.putExtra(CONVERTED, converted);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

        setContentView(R.layout.activity_preview_listing);
        ArrayList<String> ticketsIds = getIntent().getStringArrayListExtra(UIConstants.ticket.SELECTED_TICKET_IDS);
        String orderId = getIntent().getStringExtra("uniqueOrderId");
        TicketListing listing =  (new Gson()).fromJson(
                getIntent().getStringExtra(UIConstants.ticket.TICKET_LISTING), TicketListing.class);
        isConverted = getIntent().getBooleanExtra(CONVERTED, false);

        // Built before setUpUserInterface and prepareForTracking because both read the model's
        // order and event.
        model = new PreviewListingViewModel(this, orderId, ticketsIds, listing);

        setUpUserInterface();
        prepareForTracking();

        // Fires first with the listing from the intent, which the model sets in its constructor,
        // and again once seller fees have been filled into that same object.
        model.previewListing().observe(this, new Observer<TicketListing>() {
            @Override
            public void onChanged(TicketListing ticketListing) {
                if(ticketListing != null){
                    listingDetailsFragment.setListingData(ticketListing, model.getOrder().getCurrencyCode(), model.getOrder().getRegionId());

                    if(txtListingNotes != null && ticketListing.getSellerNotes() != null){
                        txtListingNotes.setText(ticketListing.getSellerNotes());
                    }
                }
            }
        });

        model.isLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The button is enabled whenever no request is running; a null value, before any
                // request starts, also counts as not loading.
                updateConfirmButtonState(isLoading == null || !isLoading);
                if(isLoading != null && isLoading){
                    // Blocks user interaction while a fees or listing request is in flight.
                    showProgressBarWithOutUserInteraction(R.id.progress_bar);
                }else{
                    hideProgressBarWithInteraction(R.id.progress_bar);
                }

            }
        });

        model.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                if(error != null){
                    Toast.makeText(PreviewListingActivity.this, error, Toast.LENGTH_LONG).show();
                }
            }
        });

        // The model sets this value only after a successful listing call that returns at least one
        // offer.
        model.confirmedListing().observe(this, new Observer<TicketListing>() {
            @Override
            public void onChanged(TicketListing ticketListing) {
                if (ticketListing != null) {

                    performPostListingTracking(ticketListing);
                    showListingSuccessPopup();
                }
            }
        });



        // Started after every observer is attached, so the loading state and the fee-updated
        // listing reach the views.
        model.getSellerFeesDetails();

    }


    private void setUpUserInterface(){
        txtListingNotes = findViewById(R.id.txtMyListingNotes);

        EventView eventView = findViewById(R.id.event_details_fragment);

        if(eventView != null){
            eventView.setOrder(model.getOrder());
        }

        // The preview observer calls this fragment without a null check, so the layout must
        // contain it.
        listingDetailsFragment = (ListingDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.listing_details_fragment);

        TextView lblThreeStep = findViewById(R.id.act_lbl_sell_step_Three);
        if(lblThreeStep != null){
            // The step-three string resource is rendered as HTML, so its markup shows as
            // formatting.
            lblThreeStep.setText(Html.fromHtml(getResources().getString(R.string.sell_step_three)));
        }

        btnConfirmListing = findViewById(R.id.btnConfirmListing);
        if(btnConfirmListing != null){
            // Each intended click submits the listing; repeat submissions are held off only while
            // loading disables the button.
            btnConfirmListing.setOnClickListener(new OnIntendedClickListener() {
                @Override
                public void onIntendedClick() {
                    model.listTicketsForSale();
                }
            });
        }
    }

    /**
     * Enabled uses the normal CTA text color; disabled uses the same color with the disabled alpha
     * constant applied.
     */
    private void updateConfirmButtonState(boolean enabled){

        btnConfirmListing.setEnabled(enabled);

        if(enabled) {
            btnConfirmListing.setTextColor(ColorUtils.getColor(getResources(), R.color.axsSdkCtaTextColor));
        }
        else{
            btnConfirmListing.setTextColor(ColorUtils.setColorAlpha(getResources(), R.color.axsSdkCtaTextColor, UIConstants.ButtonSettings.BUTTON_DISABLED_ALPHA));
        }

    }


    private void showListingSuccessPopup() {

        // Not cancelable, so the OK button is the only way out of the dialog, and it always leads
        // to the events screen.
        new AlertDialog.Builder(PreviewListingActivity.this)
                .setTitle(R.string.alert_confirm_title)
                .setMessage(R.string.alert_confirm_message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.title_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                gotoEventsView();
                            }
                        })
                .setIcon(R.drawable.axs_default)
                .show();

    }

    private void gotoEventsView(){
        Intent eventIntent = new Intent(this, EventsActivity.class);
        // With CLEAR_TOP, an EventsActivity already in the task is brought forward and the
        // activities above it are removed; finish then closes this screen as well.
        eventIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(eventIntent);
        finish();
    }

    private void prepareForTracking(){

        // This page name is reused by performPostListingTracking through getTrackPageName.
        setTrackPageName("fs listing review");
        setTrackPageType("fs sell flow");

        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(model.getEvent()));
        getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataProducts(model.getEvent().getTitle()));
        getTrackContextDataOnLoad().put("events", "event158");
        // eVar41 and prop31 both receive the ticket ids joined by commas, e.g. ["a","b"] becomes
        // "a,b".
        getTrackContextDataOnLoad().put("eVar41", TextUtils.join(",", model.getSelectedTicketsIds()));
        getTrackContextDataOnLoad().put("prop31", TextUtils.join(",", model.getSelectedTicketsIds()));

    }

    private void performPostListingTracking(TicketListing ticketListing) {

        // Two decimals in the default locale, e.g. 12.5 becomes "12.50".
        String pricePerTicket = String.format("%.2f", ticketListing.getPricePerTicket());
        String totalPrice = String.format("%.2f", ticketListing.getTotalPrice());
        String ticketsCount = String.format("%d", model.getSelectedTicketsIds().size());

        // E.g. 2 tickets at 12.50 with a 25.00 total give
        // "event134,event139=2,event140=12.50,event141=25.00".
        String events = String.format("event134,event139=%s,event140=%s,event141=%s", ticketsCount, pricePerTicket, totalPrice);

        Map<String, String> trackContext = new HashMap<>();
        trackContext.put("events", events);
        trackContext.put("eVar41", TextUtils.join(",", model.getSelectedTicketsIds()));
        trackContext.put("prop31", TextUtils.join(",", model.getSelectedTicketsIds()));
        trackContext.putAll(AnalyticsUtils.contextDataProducts(model.getEvent().getTitle(), ticketsCount, totalPrice));
        // Sent as a separate page view under the review page name, with its own context map
        // instead of the on-load data.
        AnalyticsManager.getInstance().trackPageView(getTrackPageName(), trackContext);
    }

    @Override
    public void onBackPressed() {
        // Converted flows send Back to the events screen the same way the success dialog does.
        if (isConverted) {
            gotoEventsView();
        } else {
            super.onBackPressed();
        }
    }
}
