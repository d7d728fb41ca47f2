/*
 * Extends the AXS client so that requests carry the signed-in user's access token, and refreshes
 * that token before sending when it reports that it should be refreshed. It reuses the parent's
 * query and header preparation. It overrides only where the token comes from and the request step
 * that each NetworkCall's execute runs. When a refresh fails, the user is logged out and the
 * request is answered with a NotAuthorizedException without reaching the network.
 */
package com.belrelia.sdk.core.http.clients;

import com.belrelia.sdk.core.R;
import com.belrelia.sdk.core.Settings;
import com.belrelia.sdk.core.http.NetworkResponse;
import com.belrelia.sdk.core.http.exceptions.NotAuthorizedException;
import com.belrelia.sdk.core.http.utils.HttpUtils;
import com.belrelia.sdk.core.managers.AXSLoginManager;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.AccessToken;
import com.google.gson.Gson;

import java.util.Map;

/**
 *
 * <p>
 *     Authorized AXS network client that adds the authorization token to query parameters.
 * </p>
 */
public class AuthorizedAxsNetworkClient extends AxsNetworkClient {

    AuthorizedAxsNetworkClient(String host, NetworkClient baseClient, Gson gson, LocalesRepository localesRepository) {
        super(host, baseClient, gson, localesRepository);
    }

    /**
     * Called from prepareQuery only when the caller has not put an access_token. The current user
     * token is used when there is one; otherwise the parent's TokenProvider token is used.
     */
    @Override
    protected void putToken(Map<String, Object> query) {
        if (AccessToken.getCurrentAccessToken() != null) {
            query.put("access_token", AccessToken.getCurrentAccessToken().getAccessToken());
        } else {
            super.putToken(query);
        }
    }

    private boolean shouldRefreshToken() {
        return AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().shouldRefresh();
    }

    private void onTokenExpired() {
        AXSLoginManager.getInstance().logout();
    }

    @Override
    protected  <T> NetworkResponse<T> executeRequest(RequestMethod method, String url, Map<String, Object> query, Map<String, Object> headers, Object body, Map<String, String> formData, Class<T> responseClazz, ResponseConverter<T> converter) {
        // With no current token no refresh is tried, and the request goes out as in the branch
        // below.
        if (shouldRefreshToken()) {
            // A refresh counts as successful when its response carries data. The query sent is
            // built only after this returns, so putToken reads the current token as it stands at
            // that moment.
            if (AccessToken.refreshAccessToken().getData() != null) {
                return baseClient.doCall(method,
                        HttpUtils.buildUrl(host, url),
                        prepareQuery(query),
                        prepareHeaders(headers),
                        body,
                        formData,
                        responseClazz,
                        converter)
                        .execute();
            } else {
                // A failed refresh ends the session, and the original request is never sent.
                onTokenExpired();
                return new NetworkResponse<T>(new NotAuthorizedException(Settings.getInstance().getContext().getResources().getString(R.string.refresh_token_null)));
            }
        } else {
            return baseClient.doCall(method,
                    HttpUtils.buildUrl(host, url),
                    prepareQuery(query),
                    prepareHeaders(headers),
                    body,
                    formData,
                    responseClazz,
                    converter)
                    .execute();
        }
    }
}
