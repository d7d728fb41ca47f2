// Stand-in for the venue-map SDK (not served by the registry): the venue repository over the venue database's tables.
// Plain stand-in: it keeps what it is given; nothing of the app asks it for data.
package com.torreria.internal.repository;

import android.content.Context;

import com.torreria.PIContext;
import com.torreria.internal.data.FeedDAO;
import com.torreria.internal.data.PlaceDAO;
import com.torreria.internal.data.VenueDAO;
import com.torreria.internal.data.ZoneDAO;
import com.torreria.internal.utils.Executors;

public class VenueRepository {
    private final Context context;
    private final PIContext piContext;
    private final VenueDAO venues;
    private final ZoneDAO zones;
    private final PlaceDAO places;
    private final FeedDAO feeds;
    private final Executors executors;

    public VenueRepository(Context context, PIContext piContext, VenueDAO venues, ZoneDAO zones,
                           PlaceDAO places, FeedDAO feeds, Executors executors) {
        this.context = context;
        this.piContext = piContext;
        this.venues = venues;
        this.zones = zones;
        this.places = places;
        this.feeds = feeds;
        this.executors = executors;
    }
}
