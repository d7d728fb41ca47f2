package cast.media;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.TimerTask;

import cast.internal.CastUtils;

/**
 * Queue fetch task
 *
 * Checks for pending item IDs and, when no items request is running
 * and the queue is known, starts a batch fetch of those items.
 */
public final class QueueFetchTask extends TimerTask {

    public final MediaQueue mediaQueue;

    public QueueFetchTask(MediaQueue mediaQueue) {
        this.mediaQueue = mediaQueue;
    }

    /**
     * Checks conditions and executes queue fetch for pending items.
     */
    @Override
    public final void run() {
        MediaQueue mediaQueue = this.mediaQueue;
        // The fetch runs only when IDs are waiting, no items request is in flight and a queue
        // version is known (not 0).
        if (!mediaQueue.pendingIds.isEmpty()
                && mediaQueue.pendingItemsRequest == null
                && mediaQueue.queueVersion != 0L) {
            ArrayDeque pendingIds = mediaQueue.pendingIds;
            int[] ids = CastUtils.toIntArray(pendingIds);
            RemoteMediaClient client = mediaQueue.client;
            BasePendingResult request;
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (!client.isConnected()) {
                // When the client is not connected, a result is still stored and given the
                // callback, so the callback clears pendingItemsRequest.
                request = RemoteMediaClient.createEmptyResult();
            } else {
                TextValue textClient = new TextValue(client, ids);
                RemoteMediaClient.submit(textClient);
                request = textClient;
            }
            mediaQueue.pendingItemsRequest = request;
            request.setResultCallback(new QueueItemsCallback(mediaQueue));
            // The pending IDs are cleared after the request is issued, whether or not it was sent.
            pendingIds.clear();
        }
    }
}
