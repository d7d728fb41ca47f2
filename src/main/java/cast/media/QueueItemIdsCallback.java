package cast.media;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import cast.internal.CastOptionsHolder;

/**
 * Queue item ids callback
 *
 * Handles completion of queue item IDs fetch requests.
 *
 * Logs a failed fetch, clears the pending request and
 * reschedules the fetch task if IDs are still pending.
 */
public final class QueueItemIdsCallback implements ResultCallback {

    public final MediaQueue mediaQueue;

    public QueueItemIdsCallback(MediaQueue mediaQueue) {
        this.mediaQueue = mediaQueue;
    }

    /**
     * Handles fetch completion based on result status.
     */
    @Override
    public final void onResult(Result result) {
        RemoteMediaClient.RemoteResult mediaResult =
                (RemoteMediaClient.RemoteResult) result;
        MediaQueue mediaQueue = this.mediaQueue;
        // A non-zero status code is only logged. The pending request is cleared either way so that
        // a later fetch can start.
        Status status = mediaResult.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            String message = "Error fetching queue item ids, statusCode="
                    + statusCode + ", statusMessage=" + status.getStatusMessage();
            CastOptionsHolder logger = mediaQueue.logger;
            Log.w(logger.tag, logger.formatMessage(message));
        }
        // Clearing this before rescheduling lets the next fetch run go ahead.
        mediaQueue.pendingItemIdsRequest = null;
        if (!mediaQueue.pendingIds.isEmpty()) {
            Handler handler = mediaQueue.handler;
            Runnable fetchTask = mediaQueue.fetchTask;
            // Removing the task first means only one fetch task is ever queued. The fetch then
            // runs 500 ms later and batches the IDs that have built up by then.
            handler.removeCallbacks(fetchTask);
            long delay = 500;
            handler.postDelayed(fetchTask, delay);
        }
    }
}
