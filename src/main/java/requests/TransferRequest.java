/*
 * Sends a ticket transfer body as a POST and adds the access token of the backend the session's
 * tickets come from, either Archtics or Host. The token is read from the token manager each time
 * headers are built, not when the request is constructed.
 */
package requests;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.transfer.TransferFlowState;

import java.util.Map;

/**
 * Starts a transfer of the selected tickets (the JSON body the transfer presenter builds), with
 * the access token of the backend the tickets come from.
 */
public final class TransferRequest extends TmxNetworkRequest {
    private final TransferFlowState session;

    public TransferRequest(TransferFlowState session, Context context, String url, String body,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(context, Request.Method.POST, url, body, listener, errorListener);
        this.session = session;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        TMLoginApi.BackendName backend = session.isArchtics ? TMLoginApi.BackendName.ARCHTICS : TMLoginApi.BackendName.HOST;
        String token = TokenManager.getInstance(session.context).getAccessToken(backend);
        // When no token is stored, the header is left out instead of being sent empty.
        if (!TextUtils.isEmpty(token)) {
            // Tests isArchtics again so the header name matches the backend whose token was read.
            headers.put(session.isArchtics ? "Access-Token-Archtics" : "Access-Token-Host", token);
        }
        return headers;
    }
}
