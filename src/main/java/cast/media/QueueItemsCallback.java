package cast.media;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import cast.internal.CastOptionsHolder;

/**
 * Queue items callback
 *
 * Handles completion of queue items fetch requests.
 *
 * Logs a failed fetch, clears the pending request and
 * reschedules the fetch task if IDs are still pending.
 */
public final class QueueItemsCallback implements ResultCallback {

    public final MediaQueue mediaQueue;

    public QueueItemsCallback(MediaQueue mediaQueue) {
        this.mediaQueue = mediaQueue;
    }

    /**
     * Handles fetch completion: logs status, clears pending request, processes new fetch.
     */
    @Override
    public final void onResult(final Result result) {
        RemoteMediaClient.RemoteResult mediaResult =
                (RemoteMediaClient.RemoteResult) result;
        MediaQueue mediaQueue = this.mediaQueue;
        // A non-zero status code is only logged. The pending request is cleared either way, and
        // QueueFetchTask checks it before starting another batch.
        Status status = mediaResult.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            String message = "Error fetching queue items, statusCode="
                    + statusCode + ", statusMessage=" + status.getStatusMessage();
            CastOptionsHolder logger = mediaQueue.logger;
            Log.w(logger.tag, logger.formatMessage(message));
        }
        // Clearing this before rescheduling lets the next fetch run go ahead.
        mediaQueue.pendingItemsRequest = null;
        if (!mediaQueue.pendingIds.isEmpty()) {
            Handler handler = mediaQueue.handler;
            Runnable fetchTask = mediaQueue.fetchTask;
            // Removing the task first means only one fetch task is ever queued, 500 ms out. IDs
            // added in the meantime join the next batch.
            handler.removeCallbacks(fetchTask);
            long delay = 500;
            handler.postDelayed(fetchTask, delay);
        }
    }
}
