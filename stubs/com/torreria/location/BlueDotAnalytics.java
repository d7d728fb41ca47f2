// Stand-in for the venue-map SDK (not served by the registry): the analytics records of the user's position
// gathered until the cache writes them out.
package com.torreria.location;

import com.torreria.analytics.BaseAnalyticsData;

import java.util.ArrayList;
import java.util.List;

public class BlueDotAnalytics {
    private final List<BaseAnalyticsData> blueDotAnalytics = new ArrayList<>();

    public void add(BaseAnalyticsData data) {
        blueDotAnalytics.add(data);
    }

    public int size() {
        return blueDotAnalytics.size();
    }

    public void clear() {
        blueDotAnalytics.clear();
    }

    public List<BaseAnalyticsData> getBlueDotAnalytics() {
        return blueDotAnalytics;
    }
}
