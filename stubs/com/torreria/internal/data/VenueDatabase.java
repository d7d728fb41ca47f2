// Stand-in for the venue-map SDK (not served by the registry): the venue database, one per context's environment.
// Plain stand-in: its tables hold nothing.
package com.torreria.internal.data;

import android.content.Context;

import com.torreria.PIContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VenueDatabase {
    private static final Map<String, VenueDatabase> INSTANCES = new ConcurrentHashMap<>();

    private final VenueDAO venues = new VenueDAO() { };
    private final ZoneDAO zones = new ZoneDAO() { };
    private final PlaceDAO places = new PlaceDAO() { };
    private final FeedDAO feeds = new FeedDAO() { };

    public static VenueDatabase getInstance(Context context, PIContext piContext) {
        VenueDatabase db = INSTANCES.get(piContext.getEnvironmentName());
        if (db == null) {
            db = new VenueDatabase();
            INSTANCES.put(piContext.getEnvironmentName(), db);
        }
        return db;
    }

    public VenueDAO venues() {
        return venues;
    }

    public ZoneDAO zones() {
        return zones;
    }

    public PlaceDAO places() {
        return places;
    }

    public FeedDAO feeds() {
        return feeds;
    }
}
