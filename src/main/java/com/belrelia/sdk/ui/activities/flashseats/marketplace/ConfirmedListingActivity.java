/*
 * Shows one listing of an order, opened with the order id and listing id as extras, and lets the
 * user retract it. onCreate loads the order, gathers its listed tickets for that listing, derives
 * the section, row and seat text, and hides the content behind a progress bar until
 * setUpUserInterface reports back through Callback. Seller fees are requested from
 * MarketPlaceManager only when the cached listing has a total price of zero. Retracting asks for
 * confirmation, waits, calls the marketplace, resets the tickets to available in both caches, then
 * returns to EventsActivity. Analytics data is set when the page loads and sent again after a
 * successful retract.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.analytics.AnalyticsUtils;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.events.flashseats.OnListingRetractListener;
import com.belrelia.sdk.core.events.flashseats.OnTicketSellerFeesListener;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.managers.flashseats.marketplace.MarketPlaceManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.SellerFeesResponse;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.core.utils.DateUtils;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.activities.flashseats.FlashSeatsActivity;
import com.belrelia.sdk.ui.fragments.ListingDetailsFragment;
import com.belrelia.sdk.ui.presentation.myevents.EventsActivity;
import com.belrelia.sdk.ui.presentation.myevents.events.OfferEventView;
import com.belrelia.sdk.ui.utilities.ListingUtils;
import com.belrelia.sdk.ui.utilities.TicketUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmedListingActivity extends FlashSeatsActivity {

    /**
     * Any values passed in the intent are replaced in onCreate by text derived from the listed
     * tickets.
     */
    private String seat, row, section;
    private List<Ticket> tickets;
    private Long listingId;
    private Order order;
    private Button btnRetract;
    private LinearLayout rootLayout;
    private ListingDetailsFragment listingDetailsFragment;

    final View.OnClickListener btnRetractClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showRetractAlert();
        }
    };



    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_confirm_listing);

        String orderId = getIntent().getStringExtra("selectedOrder");
        // Defaults to 0 when the extra is missing.
        listingId = getIntent().getLongExtra("listingId", 0L);

        rootLayout = findViewById(R.id.rootLayout);
        section = getIntent().getStringExtra("section");
        row = getIntent().getStringExtra("row");
        seat = getIntent().getStringExtra("seat");
        order = UserManager.getInstance().getOrder(orderId);

        // Without an order there is nothing to show, and returning keeps the remaining setup from
        // running against null.
        if (order == null) {
            finish();
            return;
        }
        // The listed tickets of this listing; the retract success handler resets exactly these.
        tickets = order.getTickets(FSTicketState.Listed, listingId);
        section = TicketUtils.getSection(tickets,this);
        row = TicketUtils.getRow(tickets,this);
        seat = TicketUtils.getSeatRange(tickets);

        // The content stays invisible until the callback's onCompleted makes it visible again.
        showProgressBarWithOutUserInteraction(R.id.progress_bar);
        rootLayout.setVisibility(View.INVISIBLE);
        onDataReceived();
    }

    /**
     * Tracking data is prepared once the UI setup has started, whether the callback arrives
     * immediately or after a network reply.
     */
    private void onDataReceived() {
        setUpUserInterface(new Callback() {
            @Override
            public void onCompleted() {
                hideProgressBarWithInteraction(R.id.progress_bar);
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                Toast.makeText(ConfirmedListingActivity.this, getResources().getString(R.string.listing_api_error), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        prepareForTracking();
    }

    /**
     * Reports onError when there is no order or the listing details fragment is missing, because
     * setUpListingScreen writes into that fragment; otherwise it continues with the seller fee
     * lookup.
     */
    private void setUpUserInterface(final Callback callback) {

        if (order != null) {
            OfferEventView eventView = (OfferEventView) findViewById(R.id.event_details_fragment);
            if (eventView != null)
                eventView.setOrder(order.getOrderId(), order.getEvent(), true);

            btnRetract = (Button) findViewById(R.id.btnRetract);
            if (btnRetract != null) {
                btnRetract.setOnClickListener(btnRetractClickListener);
            }

            listingDetailsFragment = (ListingDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.listing_details_fragment);

            if (listingDetailsFragment != null) {
                setUpSellerFeeDetails(callback);
            } else{
                if (callback != null){
                callback.onError();
                }
            }
        } else {
            if (callback!=null)
            {
            callback.onError();
            }
        }

    }

    /**
     * Continue shows the progress bar and posts the retract request 3000 ms later on a Handler
     * bound to the current thread's looper. Cancel only closes the dialog, and
     * setCancelable(false) stops it being dismissed any other way.
     */
    private void showRetractAlert() {
       if (order!=null) {
           String message = getString(R.string.txt_retract_listing);
           new AlertDialog.Builder(this)
                   .setTitle(getString(R.string.title_retract_success))
                   .setMessage(message)
                   .setCancelable(false)
                   .setPositiveButton(getResources().getString(R.string.button_continue), new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int whichButton) {
                           showProgressBarWithOutUserInteraction(R.id.progress_bar);
                           Handler handler = new Handler();
                           handler.postDelayed(new Runnable() {
                               public void run() {
                                   retractListing();
                               }
                           }, 3000);
                       }
                   })
                   .setNegativeButton(getString(R.string.button_title_cancel), new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int whichButton) {
                       }
                   })
                   .setIcon(R.drawable.axs_default)
                   .show();
       }
    }

    private void retractListing() {
        // The request carries the listing id plus the order's member, mobile and region ids.
        MarketPlaceManager.getInstance().retractTicketListing(listingId, order.getMemberId(), order.getMobileId(), order.getRegionId(), new OnListingRetractListener() {
            @Override
            public void onListingRetractSuccess(Object listing) {
                // Tracking runs before the tickets are reset below, so the ids it reports are
                // gathered while the tickets still belong to this listing.
                performPostRetractTracking();
                hideProgressBarWithInteraction(R.id.progress_bar);
                showConfirmRetractAlert();
                // Updates local data so the tickets appear available without a refetch: listing id
                // 0 and state Available on each model, then a null listing id and Available
                // barcode status on the cached GsonTicket.
                for (Ticket ticket : tickets) {
                    ticket.setListingId(0l);
                    ticket.setState(FSTicketState.Available);
                    GsonTicket gsonTicket = CacheManager.getInstance().getTicket(ticket.getTicketId());
                    gsonTicket.setListingId(null);
                    CacheManager.getInstance().setTicketBarcodeStatus(gsonTicket, BarcodeStatus.Available);
                }
                // Written in full because a different class with the same simple name,
                // CacheManager, is already imported.
                com.belrelia.sdk.core.managers.flashseats.CacheManager.getInstance().saveTicketData(tickets);
            }

            @Override
            public void onListingRetractFailed(Object errorResponse) {
                // On failure the user stays on this screen with the listing unchanged.
                hideProgressBarWithInteraction(R.id.progress_bar);
                Toast.makeText(ConfirmedListingActivity.this, getString(R.string.note_retract_failed), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns early if the activity is already finishing, so no dialog is shown for it. The
     * progress bar stays up until 3000 ms after OK is pressed, then it is hidden and the events
     * screen opens.
     */
    private void showConfirmRetractAlert() {
        if (isFinishing()) {
            return;
        }

        showProgressBarWithOutUserInteraction(R.id.progress_bar);

        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.txt_retract_listing_done))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.title_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                hideProgressBarWithInteraction(R.id.progress_bar);
                                gotoEventsView();
                            }
                        }, 3000);
                    }
                })
                .setIcon(R.drawable.axs_default)
                .show();
    }

    private void gotoEventsView() {
        Intent intent = new Intent(ConfirmedListingActivity.this, EventsActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an EventsActivity already in the task is brought forward
        // and the activities above it are closed; this one is also finished explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }

    /**
     * Formats as "MM/dd/yy at h:mm a" followed by the trimmed display name of the default time
     * zone, which a new GregorianCalendar uses.
     */
    private String stringFromDate(Date date) {
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yy");
        String dateText = dateFormat.format(date);
        DateFormat timeFormat = new SimpleDateFormat("h:mm a");
        GregorianCalendar gc = new GregorianCalendar();
        String timeZoneText = timeFormat.format(date.getTime());
        timeZoneText += " " + DateUtils.getTrimmedTimeZone(gc.getTimeZone().getDisplayName());
        return dateText + " at " + timeZoneText;
    }

    /**
     * Takes the first cached listing for this listing id, and reports onError if there is none.
     * When the cached total price is zero, the fees are fetched, added to the listing, saved back
     * and then displayed; a null response reports onError. A failed request still calls
     * onCompleted, so the screen appears with a toast but without fee details.
     */
    private void setUpSellerFeeDetails(final Callback callback) {

        // Double-brace initialisation: an anonymous ArrayList subclass holding the single listing
        // id.
        List<Long> listingIds = new ArrayList<Long>() {{
            add(listingId);
        }};
        List<TicketListing> listings = UserManager.getInstance().getListings(listingIds);
        if (listings.size() > 0) {
            final TicketListing listing = listings.get(0);
            // Hidden again by onCompleted, whether the fees come from the network or from cache.
            showProgressBarWithOutUserInteraction(R.id.progress_bar);
            if (listing.getTotalPrice() == 0) {
                MarketPlaceManager.getInstance().getSellerFeesDetails(listedTicketIds(), listing, order.getRegionId(), order.getMemberId(), order.getMobileId(), new OnTicketSellerFeesListener() {
                    @Override
                    public void onTicketSellerFeesDetailsReceived(SellerFeesResponse response) {
                        if (response != null) {
                            listing.populateSellerFeeDetails(response);
                            List<TicketListing> listings = new ArrayList<>();
                            listings.add(listing);
                            UserManager.getInstance().saveListings(listings);
                            setUpListingScreen(listing, callback);
                        } else if (callback != null) {
                            callback.onError();
                        }
                    }

                    @Override
                    public void onTicketSellerFeesDetailsFailed(SellerFeesResponse errorSellerFeesResponse) {

                        if (callback != null) {
                            callback.onCompleted();
                        }
                        Toast.makeText(ConfirmedListingActivity.this, getString(R.string.note_seller_fees_failed), Toast.LENGTH_LONG).show();

                    }
                });

            } else {
                setUpListingScreen(listing, callback);
            }
        } else if (callback != null) {
            callback.onError();
        }

    }

    /**
     * Fills the details fragment with the listing, currency and region, and the labels with the
     * derived section, row and seat text. The listed-date label falls back to a plain string when
     * the listing has no created date, otherwise the date is formatted as "MMM dd, yyyy" into the
     * txt_listing_date template.
     */
    private void setUpListingScreen(TicketListing listing, Callback callback) {
        listingDetailsFragment.setListingData(listing, order.getCurrencyCode(),order.getRegionId());
        TextView txtSection = (TextView) findViewById(R.id.listing_section);
        txtSection.setText(section);

        TextView txtRow = (TextView) findViewById(R.id.listing_row);
        txtRow.setText(row);

        TextView txtSeat = (TextView) findViewById(R.id.listing_seat);
        txtSeat.setText(seat);


        TextView txtListed = (TextView) findViewById(R.id.txtListedDate);

        String text = getString(R.string.title_lower_listed);
        if (listing.getCreatedDate() != null) {
            String dateText = ListingUtils.getListingFullDateStr(listing.getCreatedDate(), "MMM dd, yyyy");
            text = String.format(getString(R.string.txt_listing_date), dateText);
        }
        txtListed.setText(text);
        if (callback != null) {
            callback.onCompleted();
        }
    }




    /**
     * Sets the page name and type plus on-load context data: the event's fields, an events code,
     * and the listed ticket ids joined with commas under both eVar41 and prop31.
     */
    private void prepareForTracking() {
        if (order != null) {
            setTrackPageName("fs listing retract");
            setTrackPageType("fs sell flow");
            getTrackContextDataOnLoad().putAll(AnalyticsUtils.contextDataForEvent(order.getEvent()));
            getTrackContextDataOnLoad().put("events", "event159");


            getTrackContextDataOnLoad().put("eVar41",  TextUtils.join(",", listedTicketIds()));
            getTrackContextDataOnLoad().put("prop31", TextUtils.join(",", listedTicketIds()));
        }
    }

    /**
     * Sends a page view under the name set in prepareForTracking, with a different events code and
     * the same comma-joined ticket ids.
     */
    private void performPostRetractTracking() {
        Map<String, String> otherParams = new HashMap<>();
        otherParams.put("events", "event136");
        otherParams.put("eVar41",  TextUtils.join(",", listedTicketIds()));
        otherParams.put("prop31", TextUtils.join(",", listedTicketIds()));
        AnalyticsManager.getInstance().trackPageView(getTrackPageName(), otherParams);
    }

    /**
     * Returns an empty list when there is no order.
     */
    private List<String> listedTicketIds() {
        List<String> ticketIds = new ArrayList<>();

        if(order!=null)
        {
            List<Ticket> listedTickets = this.order.listedTickets(listingId);

            for (Ticket t : listedTickets) {
                ticketIds.add(t.getTicketId());
            }
        }
        return ticketIds;
    }


    /**
     * onCompleted reveals the content and hides the progress bar; onError shows a toast and
     * finishes the activity.
     */
    interface Callback {
        void onCompleted();

        void onError();
    }
}
