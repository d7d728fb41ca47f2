/*
 * Posts an analytics payload as JSON to the reporting endpoint, with an access token chosen by the
 * configured API environment. sendAnalytics puts the token in the query string and sets a JSON
 * content type header. It then passes the caller's map as the body to the reporting client and
 * returns the NetworkCall without running it.
 */
package com.belrelia.sdk.core.analytics;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.util.HashMap;

class AnalyticsApi {

    private static final String ACCESS_TOKEN_QA = "YOUR_QA_ANALYTICS_ACCESS_TOKEN";
    private static final String ACCESS_TOKEN_STAGE = "YOUR_STAGE_ANALYTICS_ACCESS_TOKEN";
    private static final String ACCESS_TOKEN_PRODUCTION = "YOUR_PRODUCTION_ANALYTICS_ACCESS_TOKEN";
    private static final String REPORT_ANALYTICS_ENDPOINT = "report/analytics";

    AnalyticsApi() {
    }

    /**
     * The map goes to the client as the request body without being changed here; the response type
     * is Void, so the caller learns only whether the call succeeded.
     */
    NetworkCall<Void> sendAnalytics(HashMap<String, Object> analyticsPayload) {

        final HashMap<String, Object> queryParams = new HashMap<String, Object>() {{
            put("access_token", getAccessToken());
        }};

        final HashMap<String, Object> headers = new HashMap<String, Object>() {{
            put("Content-Type", "application/json");
        }};

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeReporting).doCall(NetworkClient.RequestMethod.Post,
                REPORT_ANALYTICS_ENDPOINT,
                queryParams,
                headers,
                analyticsPayload,
                null,
                Void.class);
    }

    private static String getAccessToken() {
        // There are three token tiers: DEVELOPMENT and QA share one, STAGING has its own, and any
        // other value falls through to production.
        switch (Settings.getInstance().getApiEnvironment()) {
            case DEVELOPMENT:
            case QA:
                return ACCESS_TOKEN_QA;
            case STAGING:
                return ACCESS_TOKEN_STAGE;
            default:
                return ACCESS_TOKEN_PRODUCTION;
        }
    }

}
