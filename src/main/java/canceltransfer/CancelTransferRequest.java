/*
 * Sends a Volley DELETE for one transfer and adds at most one access-token header. The header is
 * chosen by the tickets' event source and added on top of the headers the base request gives.
 * Tokens are read from the shared model each time headers are built.
 */
package canceltransfer;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.network.TmxNetworkRequest;

import java.util.Map;

/**
 * Deletes a transfer, with the access token of the backend the tickets come from.
 */
public final class CancelTransferRequest extends TmxNetworkRequest {
    /**
     * Kept as a reference, so a token set on the model after construction is still sent.
     */
    private final CancelTransferModel model;
    private final EventSource source;

    public CancelTransferRequest(CancelTransferModel model, Context context, String url,
                                 Response.Listener<String> listener, Response.ErrorListener errorListener,
                                 EventSource source) {
        super(context, Request.Method.DELETE, url, null, listener, errorListener);
        this.model = model;
        this.source = source;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = super.getHeaders();
        // Only the source's own token is sent. For example, a HOST request whose host token is
        // empty gets no token header, even when the Archtics token is set, and a null source gets
        // none either.
        if (source == EventSource.HOST && !TextUtils.isEmpty(model.hostAccessToken)) {
            headers.put("Access-Token-Host", model.hostAccessToken);
        } else if (source == EventSource.ARCHTICS && !TextUtils.isEmpty(model.archticsAccessToken)) {
            headers.put("Access-Token-Archtics", model.archticsAccessToken);
        } else if (source == EventSource.MICROFLEX && !TextUtils.isEmpty(model.microflexAccessToken)) {
            headers.put("Access-Token-Mfx", model.microflexAccessToken);
        }
        return headers;
    }
}
