/*
 * Keeps a MediaQueue's local model in step with queue messages: the ordered itemIds list, the
 * indexById map from ID to position, and the LRU item cache. Most handlers turn item IDs into
 * indices through indexById, and if any ID is unknown they stop and call reload instead of
 * patching the model. Successful changes are wrapped in beginUpdate and endUpdate. Whenever
 * itemIds changes, rebuildIndexes runs so that indexById matches the new order. Status updates
 * compare queue versions and discard the whole model when the version differs.
 */
package cast.media;

import android.util.Log;

import com.google.android.gms.cast.MediaQueueItem;

import cast.internal.CastOptionsHolder;
import cast.internal.CastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Media queue callbacks
 *
 * Handles queue state updates from RemoteMediaClient.
 *
 * Responds to status updates, queue modifications (reset, insert, remove, reorder).
 */
public final class MediaQueueCallbacks extends RemoteMediaClient.RemoteMediaClientListener {

    /**
     * The queue whose list, map, cache and listeners every callback here reads and changes.
     */
    public final MediaQueue mediaQueue;

    public MediaQueueCallbacks(MediaQueue mediaQueue) {
        super();
        this.mediaQueue = mediaQueue;
    }

    /**
     * Handles media status updates and queue version changes.
     */
    @Override
    public final void onMediaStatusUpdated() {
        MediaQueue mediaQueue = this.mediaQueue;
        long queueVersion = mediaQueue.readVersion();
        if (queueVersion != mediaQueue.queueVersion) {
            mediaQueue.queueVersion = queueVersion;
            mediaQueue.reset();
            // A changed version always resets the model, but reload runs only for a nonzero
            // version, so version 0 leaves the queue empty.
            if (mediaQueue.queueVersion != 0L) {
                mediaQueue.reload();
            }
        }
    }

    /**
     * Handles complete queue reset with new item IDs list.
     */
    @Override
    public final void onQueueItemsReset(int[] itemIds) {
        ArrayList itemIdList = CastUtils.toArrayList(itemIds);
        MediaQueue mediaQueue = this.mediaQueue;
        // If the new ID list equals the current one, nothing happens, so a repeated reset message
        // neither empties the cache nor notifies anyone.
        if (mediaQueue.itemIds.equals(itemIdList)) {
            return;
        }
        mediaQueue.beginUpdate();
        // The cache is emptied before evictedIds is cleared because evictAll calls
        // ItemCache.entryRemoved with evicted true, which appends every cached ID to evictedIds.
        mediaQueue.itemCache.evictAll();
        mediaQueue.evictedIds.clear();
        mediaQueue.itemIds = itemIdList;
        // indexById is rebuilt from the new list before listeners are told the queue changed.
        MediaQueue.rebuildIndexes(mediaQueue);
        mediaQueue.notifyQueueChanged();
        mediaQueue.endUpdate();
    }

    /**
     * Handles insertion of new items after the specified item ID.
     */
    @Override
    public final void onQueueItemsInserted(int afterItemId, int[] insertedIds) {
        MediaQueue mediaQueue = this.mediaQueue;
        int index;
        // An anchor of 0 appends at the end. Any other anchor gives that item's index, and addAll
        // puts the new IDs at that index, ahead of the anchor. For example, inserting [10, 11]
        // into [5, 7, 9] with anchor 7 gives [5, 10, 11, 7, 9].
        if (afterItemId == 0) {
            index = mediaQueue.itemIds.size();
        } else {
            index = mediaQueue.indexById.get(afterItemId, -1);
            // An anchor missing from indexById means the new items cannot be placed, so the whole
            // queue is reloaded instead.
            if (index == -1) {
                mediaQueue.reload();
                return;
            }
        }
        mediaQueue.beginUpdate();
        mediaQueue.itemIds.addAll(index, CastUtils.toArrayList(insertedIds));
        MediaQueue.rebuildIndexes(mediaQueue);
        synchronized (mediaQueue.listeners) {
            Iterator iterator = mediaQueue.listeners.iterator();
            while (iterator.hasNext()) {
                ((MediaQueue.MediaQueueListener) iterator.next()).getClass();
            }
        }
        mediaQueue.endUpdate();
    }

    /**
     * Caches fetched items and refreshes the indices of fetched and evicted items.
     */
    @Override
    public final void onQueueItemsFetched(MediaQueueItem[] fetchedItems) {
        HashSet updatedIndices = new HashSet();
        MediaQueue mediaQueue = this.mediaQueue;
        // evictedIds is cleared first so that it then holds only the IDs pushed out by the puts in
        // this batch.
        mediaQueue.evictedIds.clear();
        int i = 0;
        while (true) {
            int itemCount = fetchedItems.length;
            if (i < itemCount) {
                MediaQueueItem item = fetchedItems[i];
                int itemId = item.getItemId();
                // Once the cache holds 20 entries, put evicts the least recently used one, and
                // ItemCache records that item's ID in evictedIds.
                mediaQueue.itemCache.put(itemId, item);
                int index = mediaQueue.indexById.get(itemId, -1);
                // An item not in indexById stops the batch and triggers a reload; items put before
                // it stay cached.
                if (index == -1) {
                    mediaQueue.reload();
                    return;
                } else {
                    updatedIndices.add(index);
                }
                i++;
            } else {
                // Evicted items still in the queue also have their indices refreshed, since their
                // cached data is gone.
                itemCount = mediaQueue.evictedIds.size();
                i = 0;
                while (i < itemCount) {
                    int index = mediaQueue.indexById.get(
                            ((Integer) mediaQueue.evictedIds.get(i)).intValue(), -1);
                    if (index != -1) {
                        updatedIndices.add(index);
                    }
                    i++;
                }
                mediaQueue.evictedIds.clear();
                // The set removes duplicates, such as an item that was fetched and then evicted in
                // the same batch, and the sort puts the indices in ascending order.
                ArrayList indices = new ArrayList(updatedIndices);
                Collections.sort(indices);
                mediaQueue.beginUpdate();
                CastUtils.toIntArray(indices);
                MediaQueue.refreshIndexes(mediaQueue);
                mediaQueue.endUpdate();
                return;
            }
        }
    }

    /**
     * Handles removal of items from the queue, maintains sorted removal positions.
     */
    @Override
    public final void onQueueItemsRemoved(int[] removedIds) {
        MediaQueue mediaQueue = this.mediaQueue;
        ArrayList removedIndices = new ArrayList();
        for (int i = 0; i < removedIds.length; i++) {
            int itemId = removedIds[i];
            mediaQueue.itemCache.remove(itemId);
            // If an ID is unknown, reload runs, but the IDs before it have already lost their
            // cache and map entries.
            int index = mediaQueue.indexById.get(itemId, -1);
            if (index == -1) {
                mediaQueue.reload();
                return;
            }
            mediaQueue.indexById.delete(itemId);
            removedIndices.add(index);
        }
        // This is reached with no indices only when removedIds itself is empty, because every
        // other path either adds an index or returns.
        if (removedIndices.isEmpty()) {
            return;
        }
        Collections.sort(removedIndices);
        mediaQueue.beginUpdate();
        // removeAll drops every occurrence by value, and rebuildIndexes then renumbers the items
        // that remain.
        mediaQueue.itemIds.removeAll(CastUtils.toArrayList(removedIds));
        MediaQueue.rebuildIndexes(mediaQueue);
        CastUtils.toIntArray(removedIndices);
        synchronized (mediaQueue.listeners) {
            Iterator iterator = mediaQueue.listeners.iterator();
            while (iterator.hasNext()) {
                ((MediaQueue.MediaQueueListener) iterator.next()).getClass();
            }
        }
        mediaQueue.endUpdate();
    }

    /**
     * Handles reordering of queue items after the specified item ID.
     */
    @Override
    public final void onQueueItemsReordered(ArrayList itemIds, ArrayList reorderedIds, int afterItemId) {
        MediaQueue mediaQueue = this.mediaQueue;
        ArrayList reorderedIndices = new ArrayList();
        if (afterItemId == 0) {
            mediaQueue.itemIds.size();
        } else if (reorderedIds.isEmpty()) {
            // With an empty reordered list and a nonzero anchor, only a warning is logged; the
            // loop below then resolves nothing, and the new itemIds list is still applied.
            CastOptionsHolder logger = mediaQueue.logger;
            Log.w(logger.tag, logger.formatMessage(
                    "Received a Queue Reordered message with an empty reordered items IDs list."));
        } else if (mediaQueue.indexById.get(afterItemId, -1) == -1) {
            int placeholder = ((Integer) reorderedIds.get(0)).intValue();
            mediaQueue.indexById.get(placeholder, -1);
        }
        // Each reordered ID must already be in indexById. The lookups run before itemIds is
        // replaced, so the indices refer to the old order.
        Iterator iterator = reorderedIds.iterator();
        while (iterator.hasNext()) {
            int idx = ((Integer) iterator.next()).intValue();
            int index = mediaQueue.indexById.get(idx, -1);
            if (index == -1) {
                mediaQueue.reload();
                return;
            } else {
                reorderedIndices.add(index);
            }
        }
        mediaQueue.beginUpdate();
        // The caller's list is stored by reference as the new model, then the map is rebuilt to
        // match it.
        mediaQueue.itemIds = itemIds;
        MediaQueue.rebuildIndexes(mediaQueue);
        synchronized (mediaQueue.listeners) {
            Iterator listenerIterator = mediaQueue.listeners.iterator();
            while (listenerIterator.hasNext()) {
                ((MediaQueue.MediaQueueListener) listenerIterator.next()).getClass();
            }
        }
        mediaQueue.endUpdate();
    }

    /**
     * Handles updates to queue items, invalidates cache and refreshes indices.
     */
    @Override
    public final void onQueueItemsUpdated(int[] updatedIds) {
        MediaQueue mediaQueue = this.mediaQueue;
        ArrayList updatedIndices = new ArrayList();
        for (int i = 0; i < updatedIds.length; i++) {
            int itemId = updatedIds[i];
            // Each updated item's cached copy is removed, so the cache no longer returns the old
            // version of it.
            mediaQueue.itemCache.remove(itemId);
            int index = mediaQueue.indexById.get(itemId, -1);
            if (index == -1) {
                mediaQueue.reload();
                return;
            }
            updatedIndices.add(index);
        }
        // The indices are sorted in ascending order before the refresh, as in the fetched handler.
        Collections.sort(updatedIndices);
        mediaQueue.beginUpdate();
        CastUtils.toIntArray(updatedIndices);
        MediaQueue.refreshIndexes(mediaQueue);
        mediaQueue.endUpdate();
    }

    /**
     * Handles queue cleared event.
     */
    @Override
    public final void onQueueCleared() {
        MediaQueue mediaQueue = this.mediaQueue;
        // A cleared queue is handled by reload alone; itemIds and the cache are not touched here.
        mediaQueue.reload();
    }
}
