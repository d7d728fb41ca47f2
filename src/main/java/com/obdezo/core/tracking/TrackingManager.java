package com.obdezo.core.tracking;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives each tracking request the context data map it fills with its own values; every request
 * gets a map of its own.
 */
@Singleton
public class TrackingManager {

    @Inject
    public TrackingManager() {
    }

    public Map<String, String> getContextData() {
        return new HashMap<>();
    }
}
