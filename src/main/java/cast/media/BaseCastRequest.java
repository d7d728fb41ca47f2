package cast.media;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;

import cast.internal.CastRequestException;
import cast.internal.RequestListener;

/**
 * Base cast request
 *
 * Base class for cast operations handling result state
 * and listener notifications.
 *
 * Provides pending result mechanism and execute abstraction.
 */
public abstract class BaseCastRequest extends BasePendingResult {
    public CastRequestListener listener;
    public final RemoteMediaClient client;
    public final boolean skipListeners;

    public BaseCastRequest(RemoteMediaClient client, boolean nested) {
        // No GoogleApiClient is passed. The result is set only through setResult.
        super((GoogleApiClient) null);
        this.client = client;
        // When this is true, dispatch skips the progress and remote listener notifications.
        this.skipListeners = nested;
    }

    /**
     * Defined by subclasses.
     */
    public abstract void execute() throws CastRequestException;

    /**
     * Returns response listener for operation callbacks.
     *
     * If listener is null -> creates and caches CastRequestListener instance.
     */
    public final RequestListener getResponseListener() {
        // The listener is created lazily and reused, so repeated calls return the same instance.
        if (listener == null) {
            listener = new CastRequestListener(this);
        }
        return listener;
    }

    /**
     * Notifies progress listeners (if not skipListeners)
     * and executes request while holding the client's lock.
     *
     * On error -> sets failure status 2100 result.
     */
    public final void dispatch() {
        if (!skipListeners) {
            Iterator iter = client.progressListeners.listIterator();
            while (iter.hasNext()) {
                ((RemoteMediaClient.ProgressListener) iter.next()).onProgressUpdate();
            }
            Iterator iter2 = client.remoteListeners.listIterator();
            while (iter2.hasNext()) {
                ((RemoteMediaClient.RemoteMediaClientListener) iter2.next()).getClass();
            }
        }
        try {
            // execute runs while holding client.lock, so building and sending a request is
            // serialised with other holders of that lock.
            synchronized (client.lock) {
                execute();
            }
        } catch (CastRequestException e) {
            // A CastRequestException ends the request with status 2100. A failure while executing
            // does not propagate to the caller.
            Status status = new Status(2100);
            setResult(new RequestFailedResult(status));
            return;
        }
    }

    /**
     * Creates failed result with given status.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return new RequestFailedResult(status);
    }
}
