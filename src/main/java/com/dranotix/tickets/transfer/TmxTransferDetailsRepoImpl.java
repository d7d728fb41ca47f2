/*
 * Fetches transfer details from the Archtics endpoint by queuing a GET on the shared request
 * queue. The constructor reads the Archtics access token once, and each request attaches it as a
 * header. A token that changes after construction is therefore not seen by this instance. Results
 * reach the caller's listener through the response and error wrappers.
 */
package com.dranotix.tickets.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TokenManager;
import com.dranotix.tickets.network.RequestTag;
import com.dranotix.tickets.network.TmxNetworkRequest;
import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener;
import com.dranotix.tickets.network.TmxNetworkResponseListener;
import com.dranotix.tickets.util.TransferUrlUtils;

import java.util.HashMap;
import java.util.Map;

public class TmxTransferDetailsRepoImpl implements TmxTransferDetailsRepo {

    public final String archticsAccessToken;
    public final Context context;
    public final TmxNetworkRequestQueue requestQueue;

    public TmxTransferDetailsRepoImpl(Context context) {

        this.context = context;
        this.requestQueue = TmxNetworkRequestQueue.getInstance(context);

        TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.HOST);
        this.archticsAccessToken = TokenManager.getInstance(context).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
    }

    @Override
    public void getTransferDetailsArchtics(String transferId, TmxNetworkRequestListener listener) {
        // The request body is an empty string, and the caller's listener is wrapped for both
        // success and error.
        final TmxNetworkRequest request = new TmxNetworkRequest(
                context,
                0, // GET
                TransferUrlUtils.createArchticsTransferDetailsUrl(transferId),
                "",
                new TmxNetworkResponseListener(listener),
                new TmxNetworkResponseErrorListener(listener)) {
            @Override
            public Map<String, String> getHeaders() {
                // Starts from the base headers, or from a new map when the base returns null. The
                // Archtics token is added only when it is non-empty.
                Map<String, String> headers = super.getHeaders();
                if (headers == null) {
                    headers = new HashMap<>();
                }
                if (!TextUtils.isEmpty(archticsAccessToken)) {
                    headers.put("Access-Token-Archtics", archticsAccessToken);
                }
                return headers;
            }
        };
        // Each backend is enabled from its own login state, so any combination of them, including
        // none, can be on.
        request.enableHostRequest(TMLoginApi.getInstance(context).isLoggedIn(TMLoginApi.BackendName.HOST));
        request.enableArchticsRequest(TMLoginApi.getInstance(context).isLoggedIn(TMLoginApi.BackendName.ARCHTICS));
        request.enableMfxRequest(TMLoginApi.getInstance(context).isLoggedIn(TMLoginApi.BackendName.MICROFLEX));
        // The tag identifies this request in the queue as a transfer info fetch.
        request.setTag(RequestTag.GET_TRANSFER_INFO);
        requestQueue.addNewRequest(request);
    }
}
