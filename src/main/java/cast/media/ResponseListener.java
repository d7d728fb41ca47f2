package cast.media;

import com.google.android.gms.common.api.ApiException;

import java.util.List;

import cast.internal.QueueItemListener;
import tasks.OnFailureListener;

/**
 * Response listener
 *
 * Notifies queue item listeners of a failed request,
 * with the status code taken from the exception (13 otherwise).
 */
public final class ResponseListener implements OnFailureListener {

    public final RequestIdProvider owner;
    public final long requestId;

    public ResponseListener(RequestIdProvider owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    /**
     * Maps exception to status code and notifies listeners.
     */
    @Override
    public final void onFailure(Exception exception) {
        RequestIdProvider owner = this.owner;
        long requestId = this.requestId;
        // Status 13 is the default for any exception that is not an ApiException.
        int statusCode = 13;
        if (exception instanceof ApiException) {
            statusCode = ((ApiException) exception).getStatusCode();
        }
        for (QueueItemListener listener
                : (List<QueueItemListener>) owner.client.mediaChannel.queueItemListeners) {
            listener.onRequestFailed(requestId, statusCode, null);
        }
    }
}
