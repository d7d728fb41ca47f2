/*
 * Holds channel and event lists plus a geofence config. The list getters return Guava immutable
 * copies, so callers cannot change the stored lists through them.
 */
package com.obdezo.core.model.config;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * Config for push notifications. Populated from DataRequest.
 */
public class PushNotificationsConfig implements Serializable {
    private List<AppConfigChannel> channels;
    private List<AppConfigEvent> events;

    private GeoFenceConfig geoFenceConfig;

    public List<AppConfigChannel> getChannels() {
        // Copies on every call, so keep the result rather than calling repeatedly inside a loop.
        return ImmutableList.copyOf(channels);
    }

    public List<AppConfigEvent> getEvents() {
        return ImmutableList.copyOf(events);
    }

    public GeoFenceConfig getGeoFenceConfig() {
        return geoFenceConfig;
    }
}
