/*
 * Builds and queues the GET request for the event list, authenticating it for whichever backends
 * currently hold a token. getEventList wraps the caller's listener in a response listener and an
 * error listener, then creates a TmxNetworkRequest whose getHeaders override builds the header map
 * when the request asks for it. Before queuing, it flags which backends the request covers from
 * the same tokens and tags it. Tokens are fetched from TokenManager on each use rather than
 * stored.
 */
package com.dranotix.tickets.eventlist;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.TMTicketsBrandingColor;

import java.util.HashMap;
import java.util.Map;

/**
 * Repository class that requests the event list from the network for {@link TmxEventListModel}.
 */
public class TmxEventListRepoImpl implements TmxEventListRepo {

    public final Context context;
    public final TmxNetworkRequestQueue requestQueue;

    public TmxEventListRepoImpl(final Context context, TmxNetworkRequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    /**
     * Reads the token fresh each time, so the request headers reflect the token held when
     * getHeaders runs.
     */
    public final String getHostAccessToken() {
        return TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST);
    }

    public final String getMicroflexAccessToken() {
        return TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.MICROFLEX);
    }

    @Override
    public void getEventList(TmxNetworkRequestListener listener) {
        String url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/events.json";

        // Both listeners wrap the same caller listener, which therefore gets either the response
        // or the error.
        TmxNetworkResponseListener responseListener = new TmxNetworkResponseListener(listener);
        TmxNetworkResponseErrorListener responseErrorListener = new TmxNetworkResponseErrorListener(listener);

        // Method 0 is GET
        final TmxNetworkRequest request = new TmxNetworkRequest(context, 0, url, "",
                responseListener, responseErrorListener) {
            @Override
            public Map<String, String> getHeaders() {

                // Starts from the parent's headers and falls back to a new map when there are
                // none.
                Map<String, String> headers = super.getHeaders();
                if (null == headers) {
                    headers = new HashMap<String, String>();
                }
                String language = headers.get("Accept-Language");

                // Only es-MX is swapped for en-US; other languages pass unchanged.
                if (language != null && language.equalsIgnoreCase("es-MX")) {
                    headers.put("Accept-Language", "en-US");
                }
                if (!TextUtils.isEmpty(getHostAccessToken())) {
                    headers.put("Authorization", "Bearer " + getHostAccessToken());
                    headers.put("Access-Token-Host", getHostAccessToken());

                }
                if (!TextUtils.isEmpty(TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS))) {
                    headers.put("Access-Token-Archtics", TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS));
                    headers.put("x-tmx-branding-color", TMTicketsBrandingColor.getHexBrandingColor(context));
                }
                // This block runs after the host block, so when both tokens exist Authorization
                // carries the Microflex token, while Access-Token-Host still carries the host
                // token.
                if (!TextUtils.isEmpty(getMicroflexAccessToken())) {
                    String microAuth = "Bearer " + getMicroflexAccessToken();
                    headers.put("Access-Token-Mfx", getMicroflexAccessToken());
                    headers.put("Authorization", microAuth);

                }

                if (TicketsSDKSingleton.INSTANCE.needInvalidateCache()) {
                    headers.put("Cache-Control", "must-revalidate");
                }

                // The user id header is added only when a global user id exists.
                String userIdHeaderValue = UserInfoManager.getInstance(context).getGlobalUserId();
                if (userIdHeaderValue != null) {
                    headers.put("X-Tmx-Global-User-Id", userIdHeaderValue);
                }

                return headers;
            }
        };

        // These flags are computed now from the current tokens, while the header map is computed
        // later, whenever getHeaders runs.
        request.enableHostRequest(!TextUtils.isEmpty(getHostAccessToken()));
        request.enableArchticsRequest(!TextUtils.isEmpty(TokenManager.getInstance(context)
                .getAccessToken(TMLoginApi.BackendName.ARCHTICS)));
        request.enableMfxRequest(!TextUtils.isEmpty(getMicroflexAccessToken()));

        request.setTag(RequestTag.GET_ALL_EVENTS);
        requestQueue.addNewRequest(request);
    }

}
