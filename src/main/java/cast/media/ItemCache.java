package cast.media;

import android.util.LruCache;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Item cache (LRU)
 *
 * Maintains LRU cache of MediaQueueItem objects by item ID.
 *
 * Records the IDs of evicted items.
 */
public final class ItemCache extends LruCache {
    public final MediaQueue mediaQueue;

    public ItemCache(MediaQueue mediaQueue) {
        // The cache holds at most 20 items, counting one per entry.
        super(20);
        this.mediaQueue = mediaQueue;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        // Only eviction by size is recorded. Explicit remove() and put() replacement are not.
        if (evicted) {
            MediaQueue mediaQueue = this.mediaQueue;
            Preconditions.checkNotNull(mediaQueue.evictedIds);
            mediaQueue.evictedIds.add((Integer) key);
        }
    }
}
