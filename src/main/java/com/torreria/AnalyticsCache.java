/*
 * Buffers per-context location analytics in memory and flushes them to the local database in
 * batches. getInstance keeps one cache per PIContext in a static map. Each addAnalytics call
 * appends an entry to the in-memory buffer. Once the buffer reaches the throttle size,
 * insertCurrentBlueDotCache serializes the whole buffer to JSON, stores it as one "blueDot" record
 * and schedules a sync job, and then the buffer is cleared.
 */
package com.torreria;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.torreria.analytics.BaseAnalyticsData;
import com.torreria.db.transactions.PersistedAnalyticsDBTransactions;
import com.torreria.location.BlueDotAnalytics;
import com.torreria.net.requestor.GeneralAnalyticsRequestor;
import com.torreria.sync.PISyncService;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsCache {
    private static final String TAG = AnalyticsCache.class.getSimpleName();

    /**
     * Extra fields on top of the base record. The Builder only has setters for heading and
     * mapHeading, so zone and venue stay null unless the builder's public fields are assigned
     * directly.
     */
    public static class BlueDotAnalyticsData extends BaseAnalyticsData {
        public float heading;
        public double mapHeading;
        public String zone;
        public String venue;

        protected BlueDotAnalyticsData(Builder props) {
            super(props);
            this.heading = props.heading;
            this.mapHeading = props.mapHeading;
            this.zone = props.zone;
            this.venue = props.venue;
        }

        public static class Builder extends BaseAnalyticsData.Builder<Builder> {
            public float heading;
            public double mapHeading;
            public String zone;
            public String venue;

            @Override
            protected Builder getThis() {
                return this;
            }

            public Builder heading(float heading) {
                this.heading = heading;
                return this;
            }

            public Builder mapHeading(double heading) {
                this.mapHeading = heading;
                return this;
            }

            public BlueDotAnalyticsData build() {
                return new BlueDotAnalyticsData(this);
            }
        }
    }

    public static class GeneralAnalyticsData extends BaseAnalyticsData {
        public GeneralAnalyticsData(Builder props) {
            super(props);
        }

        public static class Builder extends BaseAnalyticsData.Builder<Builder> {
            @Override
            protected Builder getThis() {
                return this;
            }

            public GeneralAnalyticsData build() {
                return new GeneralAnalyticsData(this);
            }
        }
    }

    private GeneralAnalyticsRequestor requestor;
    private final PersistedAnalyticsDBTransactions analyticsDbConnection;

    /**
     * Number of buffered entries that triggers a database flush.
     */
    private int CACHE_THROTTLE = 20;

    /**
     * Keyed by PIContext equality, which compares base URL, API key, device ID and headers, so
     * equal contexts share one cache instance.
     */
    private static Map<PIContext, AnalyticsCache> sAnalyticsCacheMap = new ConcurrentHashMap<PIContext, AnalyticsCache>();

    public BlueDotAnalytics analyticCache;
    private final Gson gson;
    private final Context context;
    private final PIContext piContext;

    private AnalyticsCache(Context context, PIContext piContext){
        // The application context is stored because this object lives in a static map and would
        // otherwise keep a shorter-lived context alive.
        this.context = context.getApplicationContext();
        this.piContext = piContext;
        this.gson = new Gson();

        analyticsDbConnection = new PersistedAnalyticsDBTransactions(context, piContext);
        analyticCache = new BlueDotAnalytics();
    }

    static AnalyticsCache getInstance(Context context, PIContext piContext) {
        final AnalyticsCache instance = sAnalyticsCacheMap.get(piContext);
        if (instance != null) {
            return instance;
        }
        final AnalyticsCache created = new AnalyticsCache(context, piContext);
        sAnalyticsCacheMap.put(piContext, created);
        return created;
    }

    public void addAnalytics(Location loc){
        // The heading comes from the location's bearing, and the timestamp is the time of the call
        // rather than the fix time.
        addAnalytics(new BlueDotAnalyticsData.Builder()
                        .heading(loc.getBearing())
                        .location(loc)
                        .datetime(new Date())
                        .build());
    }

    public void addAnalytics(BaseAnalyticsData bdAnalytics){
        analyticCache.add(bdAnalytics);

        // Only insert the cache if we've reached a cached throttle
        if(analyticCache.size() >= CACHE_THROTTLE){
            insertCurrentBlueDotCache();
            analyticCache.clear();
        }
    }

    public PersistedAnalyticsDBTransactions getDbConn() {
        return analyticsDbConnection;
    }

    @Deprecated
    public GeneralAnalyticsRequestor getRequestor() {
        return requestor;
    }

    public void insertCurrentBlueDotCache() {
        if (analyticCache.size() > 0) {
            // This is the fully qualified analytics-package class, not the nested
            // GeneralAnalyticsData above. The entire buffer becomes a single JSON string in
            // custData.
            com.torreria.analytics.GeneralAnalyticsData d = new com.torreria.analytics.GeneralAnalyticsData.Builder()
                    .custData(gson.toJson(analyticCache.getBlueDotAnalytics()))
                    .genericType("blueDot")
                    .datetime(new Date())
                    .build();

            long rowId = analyticsDbConnection.insertNewGeneralAnalyticsData(d);

            // A row ID of -1 means the insert failed. On that branch the buffer is left as it is
            // and no sync is scheduled.
            if (rowId == -1) {
                Log.e(TAG, "Error inserting Analytics into database");
            } else {
                PISyncService.scheduleJob(context, piContext);

                analyticCache.clear();

            }
        }
    }
}
