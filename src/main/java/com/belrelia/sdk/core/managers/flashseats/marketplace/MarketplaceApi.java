/*
 * Builds the marketplace requests for buying, selling, retracting and looking up ticket listings,
 * returning the NetworkCall that a client from NetworkClientProvider produces for each one. Each
 * method fills a query map and/or a body map, formats an endpoint template, and passes both to
 * doCall with the expected response class. The fee, listing and retract calls share one pattern:
 * they go through an authorized client, send the region as a query parameter and put the phone
 * number in the path. Lookups and purchases go through getVeritixClient instead. The site skin id
 * from SiteSkinConfigs and the current user from UserManager are read when each call is built, not
 * cached.
 */
package com.belrelia.sdk.core.managers.flashseats.marketplace;

import com.belrelia.sdk.core.SiteSkinConfigs;
import com.belrelia.sdk.core.entities.network.responses.OfferListingsResponseWrapper;
import com.belrelia.sdk.core.entities.network.responses.SellerFeesResponseWrapper;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.managers.DeviceManager;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.flashseats.BaseResonseModel;
import com.belrelia.sdk.core.models.flashseats.BuyerFeeResponse;
import com.belrelia.sdk.core.models.flashseats.CountriesResponse;
import com.belrelia.sdk.core.models.flashseats.EventConfigs;
import com.belrelia.sdk.core.models.flashseats.OfferList;
import com.belrelia.sdk.core.models.flashseats.OfferListings;
import com.belrelia.sdk.core.models.flashseats.SiteSkinsResponse;
import com.belrelia.sdk.core.models.flashseats.StatesResponse;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.core.utils.DeviceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MarketplaceApi {
    private static final String PURCHASE_OFFER_ENDPOINT = "Trades.svc/";
    /**
     * The %s is filled with the caller's phone number, so each seller's listing actions use a path
     * specific to that seller.
     */
    private static final String LIST_TICKETS_ENDPOINT = "user/%s/flash/listing/create";
    /**
     * The %s receives the configured site skin id, not an event id like the EventConfigs templates
     * below.
     */
    private static final String GET_LISTINGS_ENDPOINT = "SiteSkins.svc/%s/EventConfigs";
    private static final String GET_VENUE_MAP_ENDPOINT = "EventConfigs.svc/%s/venueseatingmaps";
    private static final String GET_LISTING_FOR_EVENT_ENDPOINT = "EventConfigs.svc/%s/OfferListings";
    private static final String GET_TICKETS_FOR_LISTING_ENDPOINT = "EventConfigs.svc/OfferListings";
    private static final String GET_BUYER_FEES_ENDPOINT = "Trades.svc/BuyerFeeCalculations";
    private static final String GET_COUNTRIES_ENDPOINT = "Countries.svc/";
    private static final String GET_STATES_ENDPOINT = "States.svc/";
    private static final String GET_LOCATIONS_ENDPOINT = "SiteSkins.svc/";
    private static final String GET_SELLER_FEES_ENDPOINT = "user/%s/flash/listing/seller/fees";
    private static final String RETRACT_TICKETS_ENDPOINT = "user/%s/flash/listing/retract";

    /**
     * Reads the singleton's user on every call, so purchaseListing sees whoever is signed in at
     * that moment; a null user makes purchaseListing throw NullPointerException.
     */
    private User getUser() {
        return UserManager.getInstance().getUser();
    }

    /**
     * Sends the same price, ticket ids, member and mobile ids that listTicketsForSale sends, but
     * without notes, expiration or split format. It targets TargetAPITypeWeb2_1 rather than Web2.
     */
    NetworkCall<SellerFeesResponseWrapper> getSellerFees(List<String> ticketIds, long memberId, long mobileId, String region, String phone, TicketListing listing) {
        Map<String, Object> body = new HashMap<>();
        // The body sends a literal 0 here, unlike getListings and purchaseListing, which send
        // SiteSkinConfigs.getFlashSeatsSiteSkinId().
        body.put("flashSeatsSiteSkinId", 0);


        body.put("pricePerTicket", listing.getPricePerTicket());
        body.put("ticketIds", ticketIds);
        body.put("memberId", memberId);
        body.put("mobileId", mobileId);

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("region", region);

        // For example, phone "abc" yields "user/abc/flash/listing/seller/fees".
        String endpoint = String.format(GET_SELLER_FEES_ENDPOINT, phone);
        // The headers argument is null; authorization comes from the authorized client itself.
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2_1).doCall(NetworkClient.RequestMethod.Post, endpoint, queryParams, null, body, null, SellerFeesResponseWrapper.class);
    }

    /**
     * Reads four getters from listing, so a null listing throws before any request is built.
     */
    NetworkCall<OfferListingsResponseWrapper> listTicketsForSale(List<String> ticketIds, long memberId, long mobileId, String region, String phoneNumber, TicketListing listing) {
        Map<String, Object> body = new HashMap<>();
        body.put("flashSeatsSiteSkinId", 0);

        body.put("pricePerTicket", listing.getPricePerTicket());
        body.put("ticketIds", ticketIds);
        body.put("memberId", memberId);
        body.put("mobileId", mobileId);
        body.put("sellerNotes", listing.getSellerNotes());
        body.put("expirationFormat", listing.getExpirationFormat());
        body.put("splitFormat", listing.getSplitFormat());

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("region", region);

        String endpoint = String.format(LIST_TICKETS_ENDPOINT, phoneNumber);
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(NetworkClient.RequestMethod.Post, endpoint, queryParams, null, body, null, OfferListingsResponseWrapper.class);
    }

    /**
     * Identifies the listing only by listingId in the body; the phone still selects the seller
     * path and the region goes in the query.
     */
    NetworkCall<OfferListingsResponseWrapper> retractListing(long listingId, long memberId, long mobileId, String region, String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("listingId", listingId);
        body.put("memberId", memberId);
        body.put("mobileId", mobileId);
        body.put("flashSeatsSiteSkinId", 0);

        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("region", region);

        String endpoint = String.format(RETRACT_TICKETS_ENDPOINT, phone);
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(NetworkClient.RequestMethod.Post, endpoint, queryParams, null, body, null, OfferListingsResponseWrapper.class);
    }

    /**
     * The query always carries acl=true and the path carries the configured site skin id.
     */
    NetworkCall<EventConfigs> getListings() {
        Map<String, Object> queryParams = new HashMap<String, Object>() {{
            put("acl", true);
        }};
        String formattedEndpoint = String.format(GET_LISTINGS_ENDPOINT, SiteSkinConfigs.getFlashSeatsSiteSkinId());
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, formattedEndpoint, queryParams, null, null, null, EventConfigs.class);
    }

    NetworkCall<OfferListings> getListingsForEvent(String eventId) {
        String formattedEndpoint = String.format(GET_LISTING_FOR_EVENT_ENDPOINT, eventId);
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, formattedEndpoint, null,  null, null, null, OfferListings.class);
    }

    /**
     * Uses a custom ResponseConverter because the body is treated as text, not a mapped model.
     */
    NetworkCall<String> getVenueMapUrl(String eventId) {
        String formattedEndpoint = String.format(GET_VENUE_MAP_ENDPOINT, eventId);
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, formattedEndpoint, null, null, null, null, String.class, new NetworkClient.ResponseConverter<String>() {
            @Override
            public String convert(InputStream data, Class<String> clazz) {
                String venueMapUrl = null;
                BufferedReader reader = new BufferedReader(new InputStreamReader(data));

                try {
                    // Only the first line is kept; any further lines are discarded, and an empty
                    // stream gives null.
                    venueMapUrl = reader.readLine();
                } catch (IOException e) {
                    // read failure leaves the result null
                } finally {
                    // Closing runs in finally, so the stream is released whether or not the read
                    // failed.
                    try {
                        data.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The non-greedy pattern removes each tag separately, so "<a>b</a>" becomes "b";
                // "<>" has no inner character and stays.
                if (venueMapUrl != null)
                    venueMapUrl = venueMapUrl.replaceAll("<.+?>", "");
                return venueMapUrl;
            }
        });
    }


    /**
     * The listing id goes in the "ol" query parameter because this endpoint template has no path
     * placeholder.
     */
    NetworkCall<OfferListings> getTicketsForListing(long listingId) {
        Map<String, Object> queryParams = new HashMap<String, Object>() {{
            put("ol", listingId);
        }};
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, GET_TICKETS_FOR_LISTING_ENDPOINT, queryParams, null, null, null, OfferListings.class);
    }


    /**
     * qtb is sent next to the same "ol" listing key, so fees are asked for a given listing and
     * count.
     */
    NetworkCall<BuyerFeeResponse> getBuyerFees(long listingId, int qtb) {
        Map<String, Object> queryParams = new HashMap<String, Object>() {{
            put("ol", listingId);
            put("qtb", qtb);
        }};
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, GET_BUYER_FEES_ENDPOINT, queryParams, null, null, null, BuyerFeeResponse.class);
    }

    NetworkCall<CountriesResponse> getCountries() {
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, GET_COUNTRIES_ENDPOINT, null, null, null, null, CountriesResponse.class);
    }


    NetworkCall<StatesResponse> getStates() {
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, GET_STATES_ENDPOINT, null, null, null, null, StatesResponse.class);
    }

    /**
     * Every call sends st=2 as the only query parameter.
     */
    NetworkCall<SiteSkinsResponse> getLocations() {
        Map<String, Object> queryParams = new HashMap<String, Object>() {{
            put("st", 2);
        }};
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Get, GET_LOCATIONS_ENDPOINT, queryParams, null, null, null, SiteSkinsResponse.class);
    }



    /**
     * The body uses capitalised keys, unlike the seller calls. TradeAction and ActivityType are
     * fixed at 2 and 1. totalPrice is passed through exactly as the caller computed it.
     */
    NetworkCall<BaseResonseModel> purchaseListing(final OfferList listing, long quantity, long settlementMethodId, double totalPrice) {
        Map<String, Object> body = new HashMap<>();

        body.put("OfferListingId", listing.offerListingId);
        body.put("Quantity", quantity);
        body.put("SettlementMethodId", settlementMethodId);
        body.put("TradeAction", 2);
        body.put("SiteSkinId", SiteSkinConfigs.getFlashSeatsSiteSkinId());
        // Dereferences the current user directly, so a signed-out state throws here.
        body.put("MemberId", getUser().getMemberId());
        body.put("ActivityType", 1);
        body.put("TotalPriceIncludingFeesAndTaxes", totalPrice);
        body.put("SplitFormat", listing.splitFormat);
        // Device OS and identifier come from the current device singletons when the call is built.
        body.put("DeviceType", DeviceManager.getInstance().getCurrentDevice().getOs());
        body.put("DeviceIdentifier", DeviceUtils.getDeviceId());

        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Post, PURCHASE_OFFER_ENDPOINT, null, null, body, null, BaseResonseModel.class);
    }
}
