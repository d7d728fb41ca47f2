/*
 * Keeps the list of queue item ids for a remote media client, together with an id-to-position
 * index, an item cache, pending fetch ids and listener notifications. The constructor registers a
 * callbacks object on the client, reads the current media time and starts a load. requestLoad
 * sends the load request and hands its result to a QueueItemIdsCallback. reset empties the list,
 * index, cache and scheduled fetch, cancels both outstanding pending results and notifies
 * listeners. The constructor and requestLoad must run on the main thread.
 */
package kg;

import android.os.Looper;
import android.util.SparseIntArray;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import app.media.ui.MainLooperHandler;

import og.CastOptionsHolder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MediaQueue {
    /**
     * The set is synchronized, but iterating it still requires holding its lock, which each notify
     * method does.
     */
    public final Set listeners = Collections.synchronizedSet(new HashSet());
    public final CastOptionsHolder logger = new CastOptionsHolder("MediaQueue", null);
    public final RemoteMediaClient client;
    public List items;
    /**
     * Maps an item id to its position in items, and rebuildIndex keeps it in step with that list.
     */
    public final SparseIntArray indexByItemId;
    public final ArrayList pendingFetchIds;
    public final ArrayDeque requestQueue;
    public final MainLooperHandler handler;
    public BasePendingResult loadResult;
    public final QueueFetchTask fetchTask;
    public BasePendingResult fetchResult;
    public final ItemCache itemCache;
    public long mediaTime;

    public MediaQueue(RemoteMediaClient remoteMediaClient) {
        this.client = remoteMediaClient;
        Math.max(20, 1);
        this.items = new ArrayList();
        this.indexByItemId = new SparseIntArray();
        this.pendingFetchIds = new ArrayList();
        this.requestQueue = new ArrayDeque(20);
        // The handler is bound to the main looper, so fetchTask runs on the main thread, and reset
        // can remove the task before it runs.
        this.handler = new MainLooperHandler(Looper.getMainLooper());
        this.fetchTask = new QueueFetchTask(this);
        MediaQueueCallbacks mediaQueueCallbacks = new MediaQueueCallbacks(this);
        // Calling a method on the client here makes a null client fail at once.
        remoteMediaClient.getClass();
        Preconditions.checkMainThread("Must be called from the main thread.");
        remoteMediaClient.clientListeners.add(mediaQueueCallbacks);
        this.itemCache = new ItemCache(this);
        // This is read before requestLoad because a zero media time makes requestLoad skip the
        // load.
        this.mediaTime = getMediaTime();
        requestLoad();
    }

    public static void notifyListeners(MediaQueue mediaQueue) {
        // The set's lock is held while iterating, so concurrent adds or removes on the
        // synchronized set wait until the loop ends.
        synchronized (mediaQueue.listeners) {
            Iterator it = mediaQueue.listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).getClass();
            }
        }
    }

    /**
     * Rebuilds the map from items. For items [7, 9] it maps 7 to 0 and 9 to 1, and a repeated id
     * ends up at its last position. Every element must be an Integer.
     */
    public static void rebuildIndex(MediaQueue mediaQueue) {
        mediaQueue.indexByItemId.clear();
        for (int i = 0; i < mediaQueue.items.size(); i++) {
            int intValue = ((Integer) mediaQueue.items.get(i)).intValue();
            mediaQueue.indexByItemId.put(intValue, i);
        }
    }

    public final void reset() {
        notifyItemsUpdated();
        this.items.clear();
        this.indexByItemId.clear();
        this.itemCache.evictAll();
        this.pendingFetchIds.clear();
        // Drops any scheduled fetch so it cannot run against the emptied lists.
        this.handler.removeCallbacks(this.fetchTask);
        this.requestQueue.clear();
        BasePendingResult basePendingResult = this.loadResult;
        if (basePendingResult != null) {
            basePendingResult.cancel();
            this.loadResult = null;
        }
        BasePendingResult basePendingResult2 = this.fetchResult;
        if (basePendingResult2 != null) {
            basePendingResult2.cancel();
            this.fetchResult = null;
        }
        notifyQueueChanged();
        notifyQueueUpdated();
    }

    public final void requestLoad() {
        BasePendingResult pendingResult;
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Loads only when the media time is nonzero and no load result is outstanding, so a second
        // call while a load is pending does nothing.
        if (this.mediaTime != 0) {
            BasePendingResult basePendingResult = this.loadResult;
            if (basePendingResult == null) {
                if (basePendingResult != null) {
                    basePendingResult.cancel();
                    this.loadResult = null;
                }
                BasePendingResult basePendingResult2 = this.fetchResult;
                if (basePendingResult2 != null) {
                    basePendingResult2.cancel();
                    this.fetchResult = null;
                }
                RemoteMediaClient remoteMediaClient = this.client;
                remoteMediaClient.getClass();
                Preconditions.checkMainThread("Must be called from the main thread.");
                // When the client is not connected, a failed result is used instead of sending a
                // request, and the callback below is still attached to it.
                if (!remoteMediaClient.isConnected()) {
                    pendingResult = RemoteMediaClient.createFailedResult();
                } else {
                    QueueLoadRequest queueLoadRequest = new QueueLoadRequest(remoteMediaClient);
                    pendingResult = queueLoadRequest;
                    RemoteMediaClient.enqueueRequest(queueLoadRequest);
                }
                this.loadResult = pendingResult;
                pendingResult.setResultCallback(new QueueItemIdsCallback(this));
            }
        }
    }

    /**
     * Returns 0 with no status and returns the status field c when g is not 1. When g is 1: r
     * equal to 1 or 3 gives c only if z is nonzero, r equal to 2 gives c only if the media info's
     * c is 2 (a missing media info counts as -1), and any other r gives 0.
     */
    public final long getMediaTime() {
        MediaStatus g = this.client.getMediaStatus();
        if (g != null) {
            MediaInfo mediaInfo = g.a;
            int i = mediaInfo == null ? -1 : mediaInfo.c;
            int i2 = g.g;
            int i3 = g.r;
            int i4 = g.z;
            if (i2 != 1) {
                return g.c;
            }
            if (i3 != 1) {
                if (i3 == 2) {
                    if (i != 2) {
                        return 0;
                    }
                    return g.c;
                } else if (i3 != 3) {
                    return 0;
                }
            }
            if (i4 == 0) {
                return 0;
            }
            return g.c;
        }
        return 0;
    }

    public final void notifyQueueUpdated() {
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).getClass();
            }
        }
    }

    public final void notifyQueueChanged() {
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).getClass();
            }
        }
    }

    public final void notifyItemsUpdated() {
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((Listener) it.next()).getClass();
            }
        }
    }

    public static abstract class Listener {
    }
}
