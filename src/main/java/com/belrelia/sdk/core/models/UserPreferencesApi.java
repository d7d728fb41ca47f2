/*
 * Reads and updates the user's preferences through the authorized client. Both calls use the same
 * endpoint and parse the reply as UserPreference.
 */
package com.belrelia.sdk.core.models;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;

import java.util.HashMap;
import java.util.Map;

class UserPreferencesApi {
    private static final String PREFERENCES_ENDPOINT = "users/0/preferences";

    NetworkCall<UserPreference> getUserPreferences() {
        // GET with no query parameters.
        return NetworkClientProvider.getAuthorizedAxsClient().doCall(NetworkClient.RequestMethod.Get, PREFERENCES_ENDPOINT, null, null, null, null, UserPreference.class);
    }

    NetworkCall<UserPreference> updateUserPreferences(UserPreference userPreference, String firebaseToken) {
        Map<String, Object> queryParams = new HashMap<>();
        // The token becomes the barcode_token query parameter only when it is not null; otherwise
        // the map stays empty.
        if (firebaseToken != null)
            queryParams.put("barcode_token", firebaseToken);
        // POST to the same endpoint, sending userPreference with the request.
        return NetworkClientProvider.getAuthorizedAxsClient().doCall(NetworkClient.RequestMethod.Post, PREFERENCES_ENDPOINT, queryParams, null, userPreference, null, UserPreference.class);
    }
}
