/*
 * Builds the request that fetches client configuration for a given platform and country, with an
 * access token picked from the current API environment. getClientConfigs fills the endpoint
 * template, adds the token as a query parameter and hands both to the Web2 client. The NetworkCall
 * comes back unexecuted, so the caller decides when and how to run it.
 */
package com.belrelia.sdk.core;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.models.flashseats.ClientConfigsResponse;

import java.util.HashMap;

class SettingsApi {

    private static final String ACCESS_TOKEN_QA_CONFIGS = "YOUR_QA_CONFIGS_ACCESS_TOKEN";
    private static final String ACCESS_TOKEN_PRODUCTION_CONFIGS = "YOUR_PRODUCTION_CONFIGS_ACCESS_TOKEN";
    /**
     * The first %s takes platformName and the second countryCode, so "android" and "US" give
     * "axsid/android/US/configurations".
     */
    private static final String CONFIGS_ENDPOINT = "axsid/%s/%s/configurations";

    NetworkCall<ClientConfigsResponse> getClientConfigs(final String platformName, final String countryCode) {

        // The token is read here, when the call is built, so later changes to the environment do
        // not change this call.
        final HashMap<String, Object> queryParams = new HashMap<String, Object>() {{
            put("access_token", getAccessTokenForClientConfigs());
        }};

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeWeb2).doCall(
                NetworkClient.RequestMethod.Get,
                String.format(CONFIGS_ENDPOINT, platformName, countryCode),
                queryParams,
                null,
                null,
                null,
                ClientConfigsResponse.class);
    }

    private String getAccessTokenForClientConfigs() {
        // DEVELOPMENT shares the QA token, and every other environment, including any not named
        // here, gets the production token.
        switch (Settings.getInstance().getApiEnvironment()) {
            case  DEVELOPMENT:
            case QA:
                return ACCESS_TOKEN_QA_CONFIGS;
            default:
                return ACCESS_TOKEN_PRODUCTION_CONFIGS;
        }
    }
}
