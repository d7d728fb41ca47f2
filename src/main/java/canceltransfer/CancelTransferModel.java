package canceltransfer;

import android.content.Context;

import com.dranotix.tickets.network.TmxNetworkRequestListener;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;
import com.dranotix.tickets.transfer.TmxCancelTransferListener;
import com.dranotix.tickets.transfer.TmxCancelTransferResponseBody;

/**
 * What a cancel-transfer request needs (queue, context, the signed-in backends' tokens) and its
 * outcome, handed to the client's listener with the cancelled transfer's id.
 */
public final class CancelTransferModel implements TmxNetworkRequestListener {
    public String transferId;
    public Context context;
    public TmxNetworkRequestQueue requestQueue;
    public String hostAccessToken;
    public String archticsAccessToken;
    public String microflexAccessToken;
    public TmxCancelTransferListener listener;

    @Override
    public void onResponse(String response) {
        TmxCancelTransferResponseBody body = TmxCancelTransferResponseBody.fromJson(response);
        if (listener != null && body != null) {
            listener.onTransferCancelResponse(body, transferId);
        }
    }

    @Override
    public void onError(int statusCode, String error) {
        if (listener != null) {
            listener.onTransferCancelError(statusCode, error);
        }
    }
}
