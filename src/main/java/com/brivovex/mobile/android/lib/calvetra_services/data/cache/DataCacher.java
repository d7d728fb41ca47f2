/*
 * Process-wide two-level cache: the outer map is keyed by request name, and each inner
 * DataCacheElementMap by the request's cache key, or its URL when that key is missing or empty.
 * The singleton schedules a reaper that purges expired entries, and clearCache tears everything
 * down so the next getInstance starts fresh.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data.cache;

import com.brivovex.mobile.android.lib.calvetra_services.data.AtBatException;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.Logger;

public class DataCacher {

    /**
     * DataCacheElement treats -1 as never expiring.
     */
    public static final Long CACHE_CLEAR_DATA_NEVER = -1L;
    static Future<?> reaperFuture = null;
    static Map<String, DataCacheElementMap> cache = new HashMap<String, DataCacheElementMap>();
    static int reaperRepeatTimeSeconds = 150;
    static ScheduledExecutorService cacheClearReaperExecutor = Executors
            .newScheduledThreadPool(1);
    static DataCacher instance = null;
	private boolean pauseReaperThread = false;
    private DataCacher(){
        if (null != reaperFuture) {
            reaperFuture.cancel(true);
        }
        // Cancels any earlier schedule first; the sweep runs 150 seconds after creation, then 150
        // seconds after each run ends.
        reaperFuture = cacheClearReaperExecutor
        		.scheduleWithFixedDelay(	reaperThread,
        				reaperRepeatTimeSeconds, 
        				reaperRepeatTimeSeconds,
        				TimeUnit.SECONDS);
    }
	public static synchronized DataCacher getInstance(){
    	if(instance == null){
    		instance =  new DataCacher();
    	}		
		return instance;
	}
    Runnable reaperThread = new Runnable() {
        @Override
        public void run() {
        	if (pauseReaperThread) {
				return;
			}
        	if (null != cache && cache.size() != 0) {
                // Holding the outer lock stops cache() from adding a group while the entries are
                // walked.
                synchronized (cache) {

                    try {
                        for (final Map.Entry<String, DataCacheElementMap> entry : cache.entrySet()) {
                            final String acgidForMap = entry.getKey();
                        	final DataCacheElementMap l = entry.getValue();
							l.removeExpired();
                            
                        }
                    } catch (Exception e) {
						Logger.error(e, "Exception while Scheduled reaper thread:");
					}
                   
                }
			} 

        }
    };
	
	private String getCacheKey(DataRequest request) {
		String cacheKey = request.getCacheKey();
		if ((cacheKey == null) || "".equals(cacheKey)) {
			return request.getUrl();
		} else {
			return cacheKey;
		}
	}
    
    public void cache(final Object aResult, DataRequest dataRequest) {
    	final String ckey = getCacheKey( dataRequest );
		String name = dataRequest.getName();
		String urlString = dataRequest.getUrl();

		boolean newMap = false;
		DataCacheElementMap dataCacheMap;

		synchronized (cache) {
		// A group's size limit first comes from the request that creates it, and
		// addDataCacheElement replaces it with each later request's value.
		if (!cache.containsKey(name)) {
			newMap = true;
			dataCacheMap = new DataCacheElementMap(
					dataRequest.getCacheMaxElements());
		} else {
			dataCacheMap = cache.get(name);
		}

		boolean valueAdded;

		// Seconds; DataCacheElement turns 60 into now plus 60000 milliseconds and keeps -1 as
		// never.
		long expiryTime = dataRequest.getCacheExpireTime();

		DataCacheElement dataCacheElement = new DataCacheElement(aResult,
				expiryTime);

		valueAdded = dataCacheMap.addDataCacheElement(
				getCacheKey(dataRequest), dataCacheElement, 
				dataRequest.getCacheMaxElements());

		// The group is registered only after its first element is added; the nested lock on cache
		// is reentrant, so it does not block.
		if (newMap) {
            synchronized (cache) {
                cache.put(name, dataCacheMap);
            }
        }
		}
    }

    public void clearCache() {
        cache.clear();

        // Dropping the singleton makes the next getInstance build a new instance, which schedules
        // a fresh reaper.
        if (null != reaperFuture) {
            reaperFuture.cancel(true);
        }
        reaperFuture = null;
        instance = null;
    }

    public DataCacheElement getFromCache(DataRequest request) {
        final String ckey = getCacheKey( request );
        final String name = request.getName();
        final boolean containsKey = cache.containsKey(name);
        if (containsKey == false) {
			return null;
		}
        DataCacheElement lastDataCacheElement = null;

        // Missing, null-valued or expired entries, unless the request ignores expiry, raise
        // AtBatException, which is logged and becomes null.
        try {
            lastDataCacheElement = cache.get(name)
                    .getData(getCacheKey(request), request.isIgnoreExpired());
        } catch (AtBatException e) {
            Logger.error(e, "Error checking cache");
            return null;
        }
		return lastDataCacheElement;
    }


}
