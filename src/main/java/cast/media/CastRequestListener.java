/*
 * Routes the media channel's responses back to a cast request. Each callback first tries to
 * complete the owning request's pending result, then passes the outcome to every
 * RemoteMediaClientListener registered on that request's client. A completed request gets a
 * RequestResult that carries the reported status. A replaced request gets a RequestFailedResult
 * with status 2103. BaseCastRequest.getResponseListener creates one instance per request and
 * caches it, so every callback for that request settles the same owner.
 */
package cast.media;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.Iterator;

import cast.internal.CastOptionsHolder;
import cast.internal.ErrorInfo;
import cast.internal.RequestListener;

/**
 * Cast request listener
 *
 * Sets the result of its request and notifies the client's listeners.
 *
 * Invoked when a cast request completes or is replaced.
 */
public final class CastRequestListener implements RequestListener {
    /**
     * The request whose pending result these callbacks settle; its client also supplies the
     * listener list that is notified afterwards.
     */
    public final BaseCastRequest owner;

    public CastRequestListener(BaseCastRequest owner) {
        this.owner = owner;
    }

    /**
     * Sets request completion status and notifies listeners.
     */
    @Override
    public final void onRequestCompleted(String operation, long duration, int status, ErrorInfo error,
                                         long itemId, long requestId) {
        Status result;
        BaseCastRequest owner = this.owner;
        try {
            result = new Status(status);
            owner.setResult(new RequestResult(result));
        } catch (IllegalStateException e) {
            CastOptionsHolder logger = RemoteMediaClient.logger;
            Log.e(logger.tag, logger.formatMessage("Result already set when calling onRequestCompleted"), e);
        }
        Iterator iter = owner.client.remoteListeners.listIterator();
        while (iter.hasNext()) {
            RemoteMediaClient.RemoteMediaClientListener rc =
                    (RemoteMediaClient.RemoteMediaClientListener) iter.next();
            // Listeners get the same values as this callback except the ErrorInfo, which is not
            // forwarded.
            rc.onRequestCompleted(operation, duration, status, itemId, requestId);
        }
    }

    /**
     * Handles request replacement (status code 2103).
     */
    @Override
    public final void onRequestReplaced(long duration, long itemId, long requestId, String operation) {
        Iterator iter;
        BaseCastRequest baseCastRequest = this.owner;
        try {
            Status status = new Status(2103);
            baseCastRequest.setResult(new RequestFailedResult(status));
        } catch (IllegalStateException e) {
            CastOptionsHolder logger = RemoteMediaClient.logger;
            Log.e(logger.tag, logger.formatMessage("Result already set when calling onRequestReplaced"), e);
        }
        // Listeners see a replacement as a completion with status 2103, the same code placed in
        // the failed result above.
        iter = baseCastRequest.client.remoteListeners.listIterator();
        while (iter.hasNext()) {
            ((RemoteMediaClient.RemoteMediaClientListener) iter.next()).onRequestCompleted(
                    operation, duration, 2103, itemId, requestId);
        }
    }
}
