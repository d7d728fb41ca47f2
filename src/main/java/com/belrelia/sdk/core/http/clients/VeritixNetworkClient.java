/*
 * Client for the Veritix host. It joins each path to that host, fills in default query parameters
 * along with authorization and member headers, and hands the request to the shared base client.
 * Unlike the AXS client, it sends no access token, locale or region and sets no Content-Type
 * defaults. Both doCall overloads prepare the request when doCall is called, rather than when the
 * returned call runs.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.SiteSkinConfigs;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.converters.GsonConverter;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.models.flashseats.User;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 *     Veritix network client
 * </p>
 */
class VeritixNetworkClient implements NetworkClient {

    private final NetworkClient baseClient;
    private final Gson gson;
    private final String host;

    VeritixNetworkClient(String host, NetworkClient retrofitNetworkClient, Gson gson) {
        this.baseClient = retrofitNetworkClient;
        this.gson = gson;
        this.host = host;
    }

    /**
     * Adds the site skin id, client id, site id and app id only where the caller left them out,
     * writing into the caller's map when one is given. Here siteId goes in as a number, not a
     * string.
     */
    private Map<String, Object> prepareQuery(Map<String, Object> query) {

        if (query == null) {
            query = new HashMap<>();
        }

        if (!query.containsKey("ss")) {
            query.put("ss", SiteSkinConfigs.getFlashSeatsSiteSkinId());
        }

        // Add client id
        if (!query.containsKey("clientId")) {
            query.put("clientId", Settings.getInstance().getShortClientId());
        }

        // Add site id
        if (!query.containsKey("siteId")) {
            query.put("siteId", 1);
        }

        if (!query.containsKey("axsAppId") && AXSSDK.getIdentity().getIdentity() != null && AXSSDK.getIdentity().getIdentity().getAxsAppId() != null) {
            query.put("axsAppId", AXSSDK.getIdentity().getIdentity().getAxsAppId());
        }

        return query;
    }

    /**
     * A caller's own Authorization value takes precedence; otherwise the configured basic-auth
     * value is sent with surrounding whitespace trimmed.
     */
    private Map<String, Object> prepareHeaders(Map<String, Object> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }

        // Add authorization
        if (!headers.containsKey("Authorization")) {
            headers.put("Authorization", Settings.getInstance().getFlashSeatsBasicAuth().trim());
        }

        // User headers are added only when a user is stored; a null token is left out of
        // the map.
        User user = UserManager.getInstance().getUser();
        // With no stored user, only Authorization is added.
        if(user != null){
            if (!headers.containsKey("MemberId")) {
                headers.put("MemberId", user.getMemberId());
            }

            if (!headers.containsKey("MobileId")) {
                headers.put("MobileId", user.getMobileId());
            }

            if (!headers.containsKey("Token") && user.getToken() != null) {
                headers.put("Token", user.getToken());
            }
        }

        return headers;
    }


    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz) {
        // Query and headers are built here, at doCall time, so a user stored or cleared before the
        // call is executed is not reflected in the headers.
        return baseClient.doCall(method, HttpUtils.buildUrl(host, url), prepareQuery(query), prepareHeaders(headers), body, formData, responseClazz, new GsonConverter<T>(gson));
    }

    @Override
    public <T> NetworkCall<T> doCall(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz, ResponseConverter<T> converter) {
        return baseClient.doCall(method, HttpUtils.buildUrl(host, url), prepareQuery(query), prepareHeaders(headers), body, formData, responseClazz, converter);
    }
}
