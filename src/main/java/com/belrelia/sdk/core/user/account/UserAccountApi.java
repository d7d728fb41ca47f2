/*
 * Builds authorized POST requests that change a user's password or set their communication alerts.
 * Each method puts the user id into a path template and passes the body to the shared authorized
 * client. Each returns the NetworkCall produced by doCall, and neither method inspects the
 * response.
 */
package com.belrelia.sdk.core.user.account;

import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.models.Communication;
import com.belrelia.sdk.core.user.account.models.ChangeAlertsResponse;
import com.belrelia.sdk.core.user.account.models.ChangePasswordPayload;
import com.belrelia.sdk.core.user.account.models.ChangePasswordResponse;

import java.util.List;

class UserAccountApi {

    /**
     * The %s takes the raw user id, so "42" gives users/42/password; String.format does no URL
     * encoding, so the id must already be safe to place in a path.
     */
    private static final String CHANGE_PASSWORD_ENDPOINT = "users/%s/password";
    private static final String CHANGE_ALERTS_STATE_ENDPOINT = "users/%s/communications";

    /**
     * Both passwords go into one payload, so they travel together in the request body; neither is
     * validated here.
     */
    NetworkCall<ChangePasswordResponse> changePassword(String userId, String currentPassword, String newPassword) {
        ChangePasswordPayload payload = new ChangePasswordPayload(currentPassword, newPassword);
        return NetworkClientProvider.getAuthorizedAxsClient().doCall(NetworkClient.RequestMethod.Post,
                                                                    String.format(CHANGE_PASSWORD_ENDPOINT, userId),
                                                                    null,
                                                                    null,
                                                                    payload,
                                                                    null,
                                                                    ChangePasswordResponse.class);
    }

    /**
     * The list itself is the request body, with no wrapper object, and it is posted to this user's
     * communications path.
     */
    NetworkCall<ChangeAlertsResponse> changeAlertsState(String userId, List<Communication> communications) {
        return NetworkClientProvider.getAuthorizedAxsClient().doCall(NetworkClient.RequestMethod.Post,
                                                                     String.format(CHANGE_ALERTS_STATE_ENDPOINT, userId),
                                                                     null,
                                                                     null,
                                                                     communications,
                                                                     null,
                                                                     ChangeAlertsResponse.class);

    }
}
