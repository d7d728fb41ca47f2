/*
 * Posts error data as JSON to the report/bug endpoint through a Reporting-targeted client. An
 * access token chosen by the current API environment is added as a query parameter. The returned
 * call has a Void response type and is not executed here.
 */
package com.belrelia.sdk.core.exceptions;

import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.util.HashMap;
import java.util.Map;

class ErrorReportingApi {

    private static final String ACCESS_TOKEN_QA = "YOUR_QA_ACCESS_TOKEN";
    private static final String ACCESS_TOKEN_PRODUCTION = "YOUR_PRODUCTION_ACCESS_TOKEN";

    private static final String REPORT_ERROR_ENDPOINT = "report/bug";

    private String getAccessToken() {
        // Only PRODUCTION gets the production token; every other environment gets the QA one.
        switch (Settings.getInstance().getApiEnvironment()) {
            case PRODUCTION:
                return ACCESS_TOKEN_PRODUCTION;
            default:
                return ACCESS_TOKEN_QA;
        }
    }

    NetworkCall<Void> sendErrorData(Map<String, Object> errorData) {
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("access_token", getAccessToken());

        // Sets the JSON content type header for the error map sent as the request body.
        Map<String, Object> headers = new HashMap<String, Object>() {{
            put("Content-Type", "application/json");
        }};

        return NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeReporting).doCall(NetworkClient.RequestMethod.Post, REPORT_ERROR_ENDPOINT,
                queryParams, headers, errorData, null, Void.class);
    }
}
