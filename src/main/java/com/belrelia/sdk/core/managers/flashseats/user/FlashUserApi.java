/*
 * Builds the member-account requests for one user: signing out, fetching offer listings, fetching
 * payment settlement methods and adding a credit card. Each method fills a fresh map with the
 * user's member and mobile ids plus the device OS and a device identifier. It then hands the map
 * and a relative endpoint path to the client from NetworkClientProvider as a POST and returns the
 * typed NetworkCall for the caller to execute. The class keeps no state, so the methods may be
 * called in any order.
 */
package com.belrelia.sdk.core.managers.flashseats.user;

import com.belrelia.sdk.core.SiteSkinConfigs;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.managers.DeviceManager;
import com.belrelia.sdk.core.models.flashseats.BaseResonseModel;
import com.belrelia.sdk.core.models.flashseats.CreditCard;
import com.belrelia.sdk.core.models.flashseats.LogoutResponse;
import com.belrelia.sdk.core.models.flashseats.OfferListings;
import com.belrelia.sdk.core.models.flashseats.PaymentSettlementMethodsResponse;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.core.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

class FlashUserApi {
    private static final String LOGOUT_ENDPOINT = "Members.svc/Delete";
    private static final String GET_LISTED_EVENTS_ENDPOINT = "Members.svc/OfferListings";
    private static final String GET_PAYMENT_METHODS_ENDPOINT = "Members.svc/PaymentSettlementMethods";
    private static final String ADD_CREDIT_CARD_ENDPOINT = "Members.svc/CreditCards";

    /**
     * Posts the sign-out request with SiteSkinId fixed at 0 rather than the configured value, and
     * parses the reply into LogoutResponse. A null user fails with NullPointerException as soon as
     * its ids are read.
     */
    NetworkCall<LogoutResponse> logout(User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("SiteSkinId", 0);
        params.put("MemberId", user.getMemberId());
        params.put("MobileId", user.getMobileId());
        params.put("DeviceType", DeviceManager.getInstance().getCurrentDevice().getOs());
        params.put("DeviceIdentifier", DeviceUtils.getDeviceId());
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Post, LOGOUT_ENDPOINT, null, null, params, null, LogoutResponse.class);
    }

    /**
     * Sends the same parameter set as logout, including SiteSkinId 0, to the offer-listings path
     * and parses the reply into OfferListings.
     */
    NetworkCall<OfferListings> getListedEvents(User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("SiteSkinId", 0);
        params.put("MemberId", user.getMemberId());
        params.put("MobileId", user.getMobileId());
        params.put("DeviceType", DeviceManager.getInstance().getCurrentDevice().getOs());
        params.put("DeviceIdentifier", DeviceUtils.getDeviceId());
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Post, GET_LISTED_EVENTS_ENDPOINT, null, null, params, null, OfferListings.class);
    }

    /**
     * Unlike the two calls above, takes SiteSkinId from SiteSkinConfigs and adds ActivityType 1;
     * the reply parses into PaymentSettlementMethodsResponse.
     */
    NetworkCall<PaymentSettlementMethodsResponse> getPaymentMethods(User user) {
        Map<String, Object> params = new HashMap<>();
        params.put("SiteSkinId", SiteSkinConfigs.getFlashSeatsSiteSkinId());
        params.put("MemberId", user.getMemberId());
        params.put("MobileId", user.getMobileId());
        params.put("DeviceType", DeviceManager.getInstance().getCurrentDevice().getOs());
        params.put("DeviceIdentifier", DeviceUtils.getDeviceId());
        params.put("ActivityType", 1);
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Post, GET_PAYMENT_METHODS_ENDPOINT, null, null, params, null, PaymentSettlementMethodsResponse.class);
    }

    /**
     * Sends the member fields and then every card and billing field in one flat map, and parses
     * the reply into BaseResonseModel. Here DeviceIdentifier comes from the current Device's id
     * rather than DeviceUtils.
     */
    NetworkCall<BaseResonseModel> addCreditCard(User user, CreditCard creditCard) {
        Map<String, Object> params = new HashMap<>();
        params.put("SiteSkinId", SiteSkinConfigs.getFlashSeatsSiteSkinId());
        params.put("MemberId", user.getMemberId());
        params.put("MobileId", user.getMobileId());
        params.put("DeviceType", DeviceManager.getInstance().getCurrentDevice().getOs());
        params.put("DeviceIdentifier", DeviceManager.getInstance().getCurrentDevice().getId());
        params.put("ActivityType", 1);
        params.put("FullName", creditCard.getFullName());
        // The card type goes out as its enum ordinal, so reordering or inserting constants in that
        // enum changes the number the server receives for existing types.
        params.put("CreditCardType", creditCard.getCardType().ordinal());
        params.put("CreditCardNumber", creditCard.getCardNumber());
        params.put("ExpirationMonth", creditCard.getExpMonth());
        params.put("ExpirationYear", creditCard.getExpYear());
        params.put("SecurityCode", creditCard.getSecurityCode());
        params.put("BillingAddress1", creditCard.getAddressLineOne());
        params.put("BillingAddress2", creditCard.getAddressLineTwo());
        params.put("City", creditCard.getCity());
        params.put("ZipCode", creditCard.getZipCode());
        params.put("StateId", creditCard.getStateId());
        params.put("CountryId", creditCard.getCountryId());
        return NetworkClientProvider.getVeritixClient().doCall(NetworkClient.RequestMethod.Post, ADD_CREDIT_CARD_ENDPOINT, null, null, params, null, BaseResonseModel.class);
    }
}
