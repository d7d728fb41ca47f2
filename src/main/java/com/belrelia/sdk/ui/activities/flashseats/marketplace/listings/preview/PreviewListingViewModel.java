/*
 * Holds the state of the listing preview screen as LiveData and runs its two network calls. The
 * constructor looks up the order by id in the order history cache and takes the event from the
 * order's first product; if either is missing, it publishes an error and leaves the event null.
 * getSellerFeesDetails and listTicketsForSale each set isLoading to true and call
 * MarketPlaceManager, and every callback path sets it back to false. A successful listing stamps
 * the listing id and created date, saves the listing, marks the affected tickets as listed in both
 * caches, and then publishes confirmedTicketListing.
 */
package com.belrelia.sdk.ui.activities.flashseats.marketplace.listings.preview;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.belrelia.sdk.core.entities.network.responses.GsonEvent;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.enums.BarcodeStatus;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.events.flashseats.OnConfirmListingListener;
import com.belrelia.sdk.core.events.flashseats.OnTicketSellerFeesListener;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.managers.flashseats.marketplace.MarketPlaceManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.order_history.OrderHistoryManager;
import com.belrelia.sdk.core.models.flashseats.OfferList;
import com.belrelia.sdk.core.models.flashseats.OfferListings;
import com.belrelia.sdk.core.models.flashseats.SellerFeesResponse;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.ui.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

class PreviewListingViewModel{

    /**
     * Has no value until the first request; the activity treats null as not loading.
     */
    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<TicketListing> previewTicketListing = new MutableLiveData<>();
    private MutableLiveData<TicketListing> confirmedTicketListing = new MutableLiveData<>();
    private MutableLiveData<String> error = new MutableLiveData<>();



    private final GsonOrder order;
    private final GsonEvent event;
    private final List<String> ticketsIds;
    private final Context context;

    PreviewListingViewModel(Context context, String orderId, List<String> ticketsIds, TicketListing ticketListing){
        this.context = context;
        this.ticketsIds = ticketsIds;
        // setValue must run on the main thread, which holds here because the activity builds this
        // model in onCreate.
        previewTicketListing.setValue(ticketListing);

        // A missing order or first product leaves the event null and returns early, after an error
        // message has been published.
        this.order = OrderHistoryManager.getInstance().getCachedOrder(orderId);

        if (order == null || order.getFirstProduct() == null) {
            error.setValue(context.getString(R.string.listing_preview_order_not_found));
            event = null;
            return;
        }
        this.event = order.getFirstProduct().getFirstEvent();
    }

    LiveData<Boolean> isLoading(){
        return isLoading;
    }

    LiveData<TicketListing> previewListing(){
        return previewTicketListing;
    }

    LiveData<TicketListing> confirmedListing(){
        return confirmedTicketListing;
    }

    LiveData<String> getError(){
        return error;
    }

    GsonOrder getOrder() {
        return order;
    }

    GsonEvent getEvent() {
        return event;
    }

    List<String> getSelectedTicketsIds(){
        return ticketsIds;
    }

    void getSellerFeesDetails(){

        isLoading.setValue(true);
        // Sends the currently previewed listing together with the order's region, member and
        // mobile ids.
        MarketPlaceManager.getInstance().getSellerFeesDetails(ticketsIds, previewTicketListing.getValue(), order.getRegionId(),
                order.getMemberId(), order.getMobileId(), new OnTicketSellerFeesListener() {
            @Override
            public void onTicketSellerFeesDetailsReceived(SellerFeesResponse response) {

                if(response != null) {
                    TicketListing ticketListing = previewTicketListing.getValue();
                    if (ticketListing != null) {
                        // Fills the fees into the same listing object, then sets it again so
                        // observers are notified.
                        ticketListing.populateSellerFeeDetails(response);
                        previewTicketListing.setValue(ticketListing);
                    }
                }

                // Cleared whether or not a response arrived, so the confirm button is re-enabled.
                isLoading.setValue(false);
            }

            @Override
            public void onTicketSellerFeesDetailsFailed(SellerFeesResponse response) {

                isLoading.setValue(false);
                // On failure the preview keeps its earlier values and only the message is shown.
                error.setValue((context.getString(R.string.note_seller_fees_failed)));
            }
        });

    }


    void listTicketsForSale() {

        //Get currently displayed Ticket Listing
        TicketListing ticketListing = this.previewTicketListing.getValue();

        // Nothing is submitted without a listing; the error is reported and loading is never set.
        if (ticketListing == null) {
            error.setValue((context.getString(R.string.note_listing_offer_failed)));
            return;
        }

        isLoading.setValue(true);
        //Submit the listing for confirmation
        MarketPlaceManager.getInstance().listTicketsForSale(ticketsIds, ticketListing, order.getRegionId(), order.getMemberId(), order.getMobileId(), new OnConfirmListingListener() {

            @Override
            public void onConfirmListingSuccess(OfferListings offerListings) {

                // An empty offer list saves nothing and publishes no confirmation, but still
                // clears loading below.
                if (offerListings.offerListings.size() > 0) {

                    OfferList offer = offerListings.offerListings.get(0);

                    // Only the first offer's id and creation time are stamped on the listing.
                    ticketListing.setListingId(offer.offerListingId);

                    //Transformation code for the above API response
                    Date createdDateDate;

                    if (offer.createDateTime != null) {
                        try {
                            // Parsed with the default-locale date-time format; a string in any
                            // other format falls back to the current time.
                            createdDateDate = DateFormat.getDateTimeInstance().parse(offer.createDateTime);
                        } catch (ParseException e) {
                            // Fall back to the current date when the value can't be parsed
                            createdDateDate = new Date();
                        }
                    } else {
                        // Fall back to the current date when no value is set
                        createdDateDate = new Date();
                    }

                    ticketListing.setCreatedDate(createdDateDate);

                    //Save the new listing
                    UserManager.getInstance().saveListings(new ArrayList<TicketListing>() {{
                        add(ticketListing);
                    }});

                    //Map each ticket id to its listing id
                    Map<String, Long> ticketIdsMap = new HashMap<>();
                    for(OfferList list : offerListings.offerListings){
                        for (String id: list.getTicketIds()){
                            ticketIdsMap.put(id, list.offerListingId);
                        }
                    }
                    ArrayList<String> ticketIdsArr = new ArrayList<String>(ticketIdsMap.keySet());

                    // Cached GsonTickets get their listing id and the FSListed barcode status.
                    List<GsonTicket> gsonTickets  = CacheManager.getInstance().getTickets(ticketIdsArr);
                    //Set listing ids to gson ticket objects also
                    for(GsonTicket gsonTicket : gsonTickets){
                        gsonTicket.setListingId(ticketIdsMap.get(gsonTicket.getTicketId()));
                        CacheManager.getInstance().setTicketBarcodeStatus(gsonTicket, BarcodeStatus.FSListed);
                    }

                    // The Ticket models for the same ids are set to Listed and saved through the
                    // Flash Seats CacheManager, which is fully qualified because another
                    // CacheManager is imported.
                    List<Ticket> ticketInfoList = UserManager.getInstance().getTickets(ticketIdsArr);

                    for (Ticket ticket : ticketInfoList) {

                        ticket.setListingId(ticketIdsMap.get(ticket.getTicketId()));
                        ticket.setState(FSTicketState.Listed); //Set state to Listed

                    }

                    com.belrelia.sdk.core.managers.flashseats.CacheManager.getInstance().saveTicketData(ticketInfoList);

                    // Published only after both caches are updated, so the activity's tracking and
                    // popup come after the data is saved.
                    confirmedTicketListing.setValue(ticketListing);

                }

                isLoading.setValue(false);

            }

            @Override
            public void onConfirmListingFailed(OfferListings offerListings) {
                isLoading.setValue(false);

                // Shows the first server error message when one exists, otherwise a generic
                // listing failure message.
                if (offerListings != null && offerListings.errorMessages != null && offerListings.errorMessages.length > 0) {
                    error.setValue((offerListings.errorMessages[0]));
                } else {
                    error.setValue(context.getString(R.string.note_listing_offer_failed));
                }
            }
        });

    }

}
