/*
 * Holds one group's cached elements under a size limit in access order, so removeEldestEntry drops
 * the least recently used entry whenever a put exceeds the limit. Lookups throw AtBatException for
 * missing or expired data, and removeExpired sweeps stale entries; both writers lock on the map
 * itself.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data.cache;

import com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Logger;

public class DataCacheElementMap extends LinkedHashMap<String, DataCacheElement> {

    private static final long serialVersionUID = 7883199464569577561L;
    private static final float hashTableLoadFactor = 0.75f;
    private int maxSixe = 0;

    public DataCacheElementMap(int size) {
        super(size, hashTableLoadFactor, true);
        this.maxSixe = size;
    }

    /**
     * Evicts indirectly: each placeholder put can trigger removeEldestEntry, then the placeholders
     * are removed. Example: limit 3, five entries, num 2: put key0 evicts one real entry, put key1
     * another, and removing both placeholders leaves three.
     */
    private synchronized void removeMaxedElement(int num) {
        try {
            for (int i = 0; i < num; i++) {
                this.put("key" + i, null);
            }

            for (int i = 0; i < num; i++) {
                this.remove("key" + i);
            }
        } catch (Exception e) {
            Logger.error(e, "Error modifying data cache.");
        }
    }

    public boolean addDataCacheElement(

    String key,
            DataCacheElement dataCacheElement,
            int maxSize) {

        // The limit passed in replaces the constructor's, so later evictions follow the latest
        // caller's value.
        this.maxSixe = maxSize;
        // An expiry time of exactly 0 is refused with false; -1 is accepted as never expiring.
        if (dataCacheElement.getExpiryTime() == 0) {
            return false;
        }
        synchronized (this) {
            // Trims only when the map already exceeds the limit, for example after the limit was
            // lowered; the put below can still evict one eldest entry.
            if (this.size() > this.maxSixe) {
                removeMaxedElement(this.size() - this.maxSixe);
            }
            this.put(key, dataCacheElement);
        }
        return true;
    }

    public DataCacheElement getData(String mKey, boolean ignoreExpired)
            throws AtBatException {

        DataCacheElement dataCacheElement = null;

        if (this.containsKey(mKey)) {

            synchronized (this) {
                dataCacheElement = this.get(mKey);

            }
        }
        if (dataCacheElement == null) {
            throw new AtBatException(
                    AtBatException.ERROR_CODE.CACHE_DATA_UNAVAILABLE_IN_CACHE,
                    "data not available in cache");
        }
        // A key mapped to null counts as missing above; expired data is returned only when
        // ignoreExpired is true.
        if (dataCacheElement.isExpired() && ignoreExpired == false) {
            throw new AtBatException(AtBatException.ERROR_CODE.CACHE_DATA_EXPIRED,
                    "data in cache expired, to use the expired data, set the ignore expired flag");
        }

        return dataCacheElement;
    }

    @Override
    protected boolean removeEldestEntry(
            Map.Entry<String, DataCacheElement> eldest) {
        // Example: limit 2 holding a and b, get(a), then put c: size 3 exceeds 2, so b, the least
        // recently accessed, is dropped.
        return size() > this.maxSixe;
    }

    public void removeExpired() {
        if (this.size() == 0) {
        	//nothing to do
        	return;
        }
        synchronized (this) {

            final Set<Map.Entry<String, DataCacheElement>> entrySet = this.entrySet();
            final Iterator<Map.Entry<String, DataCacheElement>> it = entrySet.iterator();

            
            while (it.hasNext()) {
                final Map.Entry<String, DataCacheElement> entry = it.next();

                if (entry.getValue().isExpired()) {
                    String ekey = entry.getKey();
                    try {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // a direct remove during iteration would raise.
                        it.remove();
                    } catch (Exception e) {
                        Logger.error(e, "Error while removing from cache.");
                    }                    
                }
            }
        }
    }
}
