package app.measurement

import analytics.internal.CachedEntry
import analytics.internal.StoredEntry
import android.text.TextUtils
import app.cache.LruCache2
import com.google.android.gms.common.internal.Preconditions
import java.util.LinkedHashMap

class EntryCache(val store: EntryStore) : LruCache2<String, CachedEntry>(20) {
    /**
     * Returns the entry for [key] from the store's cache when the store holds a non-empty
     * entry for it, otherwise null.
     */
    public override fun loadEntry(key: String): CachedEntry? {
        Preconditions.checkNotEmpty(key)
        store.ensureInitialized()
        Preconditions.checkNotEmpty(key)
        if (!TextUtils.isEmpty(key)) {
            val entry: StoredEntry? = store.entries.get(key)
            if (entry != null && entry.size() != 0) {
                if (store.entries.containsKey(key) &&
                        store.entries.get(key) != null) {
                    store.refreshEntry(key, store.entries.get(key))
                } else {
                    store.evictEntry(key)
                }
                // Read the entry from a copy of the cache taken under its lock
                val cache = store.cache
                val snapshot = LinkedHashMap<Any?, Any?>()
                synchronized(cache.lock) {
                    for (cached in cache.storage.map.entries) {
                        snapshot[cached.key] = cached.value
                    }
                }
                return snapshot[key] as CachedEntry?
            }
        }
        return null
    }
}
