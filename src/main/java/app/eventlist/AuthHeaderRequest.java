/*
 * Network request that adds authentication and identity headers to whatever headers the parent
 * request supplies. Tokens, member id and app context are read from TmxTicketsPrefetcher's static
 * fields on every getHeaders call, so the headers follow the latest stored values.
 */
package app.eventlist;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.dranotix.tickets.TmxGlobalConstants;
import com.dranotix.tickets.eventlist.TmxTicketsPrefetcher;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TMTicketsBrandingColor;

import java.util.HashMap;
import java.util.Map;

public final class AuthHeaderRequest extends TmxNetworkRequest {
    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // The parent may supply no map, so a fresh one holds the added headers.
        if (headers == null) {
            headers = new HashMap<>();
        }

        if (TmxTicketsPrefetcher.appContext == null) {
            Log.e(TmxTicketsPrefetcher.TAG, "context is null.");
            // Without the app context the method returns null rather than a partial map.
            return null;
        }

        if (!TextUtils.isEmpty(TmxTicketsPrefetcher.hostAccessToken)) {
            boolean isTest = TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.TEST);
            // In the TEST environment no Authorization header is sent, but Access-Token-Host still
            // is.
            if (!isTest) {
                headers.put("Authorization", "Bearer " + TmxTicketsPrefetcher.hostAccessToken);
            }
            headers.put("Access-Token-Host", TmxTicketsPrefetcher.hostAccessToken);
        }

        if (!TextUtils.isEmpty(TmxTicketsPrefetcher.archticsAccessToken)) {
            headers.put("Access-Token-Archtics", TmxTicketsPrefetcher.archticsAccessToken);
            // The branding color header is only sent alongside an Archtics token.
            headers.put("x-tmx-branding-color",
                    TMTicketsBrandingColor.getHexBrandingColor(TmxTicketsPrefetcher.appContext));
        }

        if (!TextUtils.isEmpty(TmxTicketsPrefetcher.microflexAccessToken)) {
            boolean isTest = TmxGlobalConstants.getEnvironment().equals(TicketsSDKSingleton.SDKEnvironment.TEST);
            if (!isTest) {
                // The microflex token is written after the host token. When both are set outside
                // TEST, Authorization carries the microflex one: with host "a" and microflex "b"
                // it ends as "Bearer b".
                headers.put("Authorization", "Bearer " + TmxTicketsPrefetcher.microflexAccessToken);
            }
            headers.put("Access-Token-Mfx", TmxTicketsPrefetcher.microflexAccessToken);
        }

        if (TmxTicketsPrefetcher.memberId != null) {
            if (headers.containsKey("Member-Id")) {
                headers.remove("Member-Id");
            }
            headers.put("Member-Id", TmxTicketsPrefetcher.memberId);
        }

        UserInfoManager userInfoManager =
                UserInfoManager.getInstance(TmxTicketsPrefetcher.appContext);
        String globalUserId = userInfoManager.getGlobalUserId();
        // The global user id header is left out when UserInfoManager has none.
        if (globalUserId != null) {
            headers.put("X-Tmx-Global-User-Id", globalUserId);
        }

        return headers;
    }

    public AuthHeaderRequest(Context context, int method, String url, String requestBody, Response.Listener listener, Response.ErrorListener errorListener) {
        super(context, method, url, requestBody, listener, errorListener);
    }
}
