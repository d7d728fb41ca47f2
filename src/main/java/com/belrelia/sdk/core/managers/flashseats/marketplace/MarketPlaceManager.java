/*
 * Turns the marketplace API's asynchronous responses into the older listener callbacks. Each
 * method passes the caller's ids and region, plus the signed-in user's id, to the matching
 * MarketplaceApi request. It then reports success or failure once the response arrives. One
 * instance, made on first use, owns the single MarketplaceApi.
 */
package com.belrelia.sdk.core.managers.flashseats.marketplace;

import com.belrelia.sdk.core.events.flashseats.OnConfirmListingListener;
import com.belrelia.sdk.core.events.flashseats.OnListingRetractListener;
import com.belrelia.sdk.core.events.flashseats.OnTicketSellerFeesListener;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.models.flashseats.SiteSkin;
import com.belrelia.sdk.core.models.flashseats.TicketListing;

import java.util.List;

/**
 * The Flash Seats marketplace for the older screens, over {@link MarketplaceApi}:
 * a listing's seller fees, listing seats for sale and taking a listing off sale, as the signed-in
 * user; the marketplace's locations.
 */
public class MarketPlaceManager {
    private static MarketPlaceManager instance;

    private final MarketplaceApi api = new MarketplaceApi();

    public static synchronized MarketPlaceManager getInstance() {
        if (instance == null) {
            instance = new MarketPlaceManager();
        }
        return instance;
    }

    /**
     * Read on every request rather than stored, so a change of signed-in user applies to the next
     * call.
     */
    private static String userId() {
        return UserPreference.getInstance().getUserId();
    }

    public void getSellerFeesDetails(List<String> ticketIds, TicketListing listing, String region, long memberId, long mobileId,
                                     OnTicketSellerFeesListener listener) {
        // A successful response without listing fees is reported as a failure, and this failure
        // callback always receives null, never the error.
        api.getSellerFees(ticketIds, memberId, mobileId, region, userId(), listing).executeAsync(response -> {
            if (response.isSuccessful() && response.getData().getListingFees() != null) {
                listener.onTicketSellerFeesDetailsReceived(response.getData().getListingFees());
            } else {
                listener.onTicketSellerFeesDetailsFailed(null);
            }
        });
    }

    public void listTicketsForSale(List<String> ticketIds, TicketListing listing, String region, long memberId, long mobileId,
                                   OnConfirmListingListener listener) {
        api.listTicketsForSale(ticketIds, memberId, mobileId, region, userId(), listing).executeAsync(response -> {
            // Success needs both a successful response and a listing in its data.
            if (response.isSuccessful() && response.getData().getListing() != null) {
                listener.onConfirmListingSuccess(response.getData().getListing());
            } else {
                // On failure, the listing is passed on when the response carries data, so the
                // caller can read what went wrong; otherwise the callback gets null.
                listener.onConfirmListingFailed(response.getData() != null ? response.getData().getListing() : null);
            }
        });
    }

    /** The marketplace's locations (site skins); null when they can't be had. */
    public void getLocations(OnLocationsListener listener) {
        // A failed response, or one without data, gives the listener null rather than an empty
        // list.
        api.getLocations().executeAsync(response -> listener.onLocationsReceived(
                response.isSuccessful() && response.getData() != null ? response.getData().siteSkins : null));
    }

    /** Told the marketplace's locations (null: none could be had). */
    public interface OnLocationsListener {
        void onLocationsReceived(List<SiteSkin> locations);
    }

    public void retractTicketListing(long listingId, long memberId, long mobileId, String region, OnListingRetractListener listener) {
        // Unlike the other calls, any successful response counts here, whatever its data. A
        // failure hands over the response's error object.
        api.retractListing(listingId, memberId, mobileId, region, userId()).executeAsync(response -> {
            if (response.isSuccessful()) {
                listener.onListingRetractSuccess(response.getData().getListing());
            } else {
                listener.onListingRetractFailed(response.getError());
            }
        });
    }
}
