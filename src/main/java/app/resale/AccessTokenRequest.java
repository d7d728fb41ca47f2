/*
 * Sends a network request whose headers carry an access token for the backend that issued the
 * ticket held by the given ResaleCancelListener. The listener supplies both the ticket and the
 * token sources. getHeaders reads them only when the headers are built, so the listener's fields
 * must be filled in before the request is sent.
 */
package app.resale;

import android.content.Context;

import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;

import java.util.HashMap;
import java.util.Map;

public final class AccessTokenRequest extends TmxNetworkRequest {
    /**
     * Shared with the response handling; its eventTicket must be non-null whenever the headers are
     * read.
     */
    public final ResaleCancelListener x;

    public AccessTokenRequest(ResaleCancelListener resaleCancelListener, Context context, String url, TmxNetworkResponseListener tmxNetworkResponseListener, TmxNetworkResponseErrorListener tmxNetworkResponseErrorListener) {
        super(context, 3, url, "", tmxNetworkResponseListener, tmxNetworkResponseErrorListener);
        this.x = resaleCancelListener;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Keeps any headers the base request adds; a null result is replaced by an empty map so
        // the token can still be added.
        Map<String, String> headers = super.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
        }
        // A null source, or any source not listed below, sends no token header at all.
        if (x.eventTicket.getSource() != null) {
            switch (x.eventTicket.getSource()) {
                case ARCHTICS:
                    // A Context makes TokenManager's token win over the stored AccessTokens; with
                    // neither Context nor tokens set, the header is left out.
                    if (x.context != null) {
                        headers.put("Access-Token-Archtics", TokenManager.getInstance(x.context).getAccessToken(TMLoginApi.BackendName.ARCHTICS));
                    } else if (x.tokens != null) {
                        headers.put("Access-Token-Archtics", x.tokens.archticsToken);
                    }
                    break;
                case HOST:
                    if (x.context != null) {
                        headers.put("Access-Token-Host", TokenManager.getInstance(x.context).getAccessToken(TMLoginApi.BackendName.HOST));
                    } else if (x.tokens != null) {
                        headers.put("Access-Token-Host", x.tokens.hostToken);
                    }
                    break;
                case MICROFLEX:
                    if (x.context != null) {
                        headers.put("Access-Token-Mfx", TokenManager.getInstance(x.context).getAccessToken(TMLoginApi.BackendName.MICROFLEX));
                    } else if (x.tokens != null) {
                        headers.put("Access-Token-Mfx", x.tokens.mfxToken);
                    }
                    break;
                default:
                    break;
            }
        }
        return headers;
    }
}
