package com.belrelia.sdk.core.http.auth;

import com.belrelia.sdk.core.R;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.http.exceptions.NotAuthorizedException;
import com.belrelia.sdk.core.models.AccessToken;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * <p>
 *     API for token refresh
 * </p>
 */
public class RefreshTokenApi {

    private static final String REFRESH_TOKEN_ENDPOINT = "token";

    /**
     * Returns refresh token API call
     * @param accessToken token to refresh
     * @return api call
     */
    public NetworkCall<AccessToken> getRefreshTokenCall(final AccessToken accessToken) {
        // With no refresh token, a call is returned that fails without touching the network, so
        // callers handle this case like any other failed response.
        if (accessToken.getRefreshToken() == null) {
            // The response is built once and shared by both execute paths, so sync and async
            // callers see the same NotAuthorizedException.
            final NetworkResponse<AccessToken> response = new NetworkResponse<AccessToken>(new NotAuthorizedException(Settings.getInstance().getContext().getResources().getString(R.string.refresh_token_null)));
            return new NetworkCall<AccessToken>() {

                // The callback runs on the caller's thread, before executeAsync returns, unlike
                // the network-backed calls.
                @Override
                public void executeAsync(NetworkCallback<AccessToken> networkCallback) {

                    // Immediately call onReceived since this is a fail case.
                    networkCallback.onReceived(response);
                }

                @Override
                public NetworkResponse<AccessToken> execute() {
                    return response;
                }
            };
        } else {
            // Client credentials and the refresh token are sent in the form body of a POST, not in
            // the URL.
            Map<String, String> form = new HashMap<>();
            form.put("client_id", Settings.getInstance().getClientId());
            form.put("client_secret", Settings.getInstance().getClientSecret());
            form.put("grant_type", "refresh_token");
            form.put("refresh_token", accessToken.getRefreshToken());

            // Get primary axs network client and build call to refresh api.
            NetworkClient primaryClient = NetworkClientProvider.getAxsClient(TargetAPIType.TargetAPITypeOAuth);
            // The plain AXS client is used, not the authorized one, so no refresh is attempted
            // inside the refresh request itself.
            return primaryClient.doCall(NetworkClient.RequestMethod.Post, REFRESH_TOKEN_ENDPOINT, new HashMap<String, Object>(), new HashMap<String, Object>(), null, form, AccessToken.class);
        }
    }
}
