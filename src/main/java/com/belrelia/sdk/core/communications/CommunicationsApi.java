/*
 * Reads and writes a user's communication settings through the authorized client. Both methods
 * share one guard: when a userId is given but no user is logged in, they return a prebuilt
 * NetworkCall that reports NotAuthorizedException and never touches the network. Otherwise the
 * userId goes into both the path and the query string.
 */
package com.belrelia.sdk.core.communications;

import com.belrelia.sdk.core.communications.model.CommunicationsList;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.http.exceptions.NotAuthorizedException;
import com.belrelia.sdk.core.models.UserPreference;

import java.util.HashMap;
import java.util.Map;

class CommunicationsApi {

    /**
     * String.format writes a null userId as the text "null", so a null id still produces a path.
     */
    private static final String COMMUNICATIONS_ENDPOINT = "users/%s/communications";
    private static final String PARAM_USER_ID = "userId";

    CommunicationsApi() { }

    NetworkCall<CommunicationsList> getCommunications(String userId) {

        // This stays null when userId is null, so that request carries no query parameters.
        Map<String, Object> queryParams = null;


        if (userId != null) {

            // The login check runs only when a userId is supplied; a null userId skips it and goes
            // straight to the network.
            if (!UserPreference.getInstance().isUserLoggedIn()) {
                // Every execute and executeAsync returns this same response object, and
                // executeAsync hands it to the callback at once on the calling thread.
                final NetworkResponse<CommunicationsList> errorResponse =
                        new NetworkResponse<>(new NotAuthorizedException());
                return new NetworkCall<CommunicationsList>() {
                    @Override
                    public void executeAsync(NetworkCallback<CommunicationsList> networkCallback) {
                        networkCallback.onReceived(errorResponse);
                    }

                    @Override
                    public NetworkResponse<CommunicationsList> execute() {
                        return errorResponse;
                    }
                };
            }
            queryParams = new HashMap<>();
            // userId is already a String, so String.valueOf leaves the value unchanged.
            queryParams.put(PARAM_USER_ID, String.valueOf(userId));
        }

        return NetworkClientProvider.getAuthorizedAxsClient().doCall(
                NetworkClient.RequestMethod.Get,
                String.format(COMMUNICATIONS_ENDPOINT, userId),
                queryParams,
                null,
                null,
                null,
                CommunicationsList.class);
    }

    /**
     * Follows getCommunications step by step, but posts requestBody as the body and parses the
     * reply as a CommunicationsList.
     */
    NetworkCall<CommunicationsList> setCommunications(String userId, String requestBody) {

        Map<String, Object> queryParams = null;

        if (userId != null) {

            // This is the same not-logged-in short circuit as in getCommunications: no request is
            // sent, and the caller gets NotAuthorizedException.
            if (!UserPreference.getInstance().isUserLoggedIn()) {
                final NetworkResponse<CommunicationsList> errorResponse =
                        new NetworkResponse<>(new NotAuthorizedException());
                return new NetworkCall<CommunicationsList>() {
                    @Override
                    public void executeAsync(NetworkCallback<CommunicationsList> networkCallback) {
                        networkCallback.onReceived(errorResponse);
                    }

                    @Override
                    public NetworkResponse<CommunicationsList> execute() {
                        return errorResponse;
                    }
                };
            }
            queryParams = new HashMap<>();
            queryParams.put(PARAM_USER_ID, String.valueOf(userId));
        }

        return NetworkClientProvider.getAuthorizedAxsClient().doCall(
                NetworkClient.RequestMethod.Post,
                String.format(COMMUNICATIONS_ENDPOINT, userId),
                queryParams,
                null,
                requestBody,
                null,
                CommunicationsList.class);
    }
}
