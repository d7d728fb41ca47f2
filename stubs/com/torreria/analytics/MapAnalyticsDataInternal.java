// Stand-in for the venue-map SDK (not served by the registry): an analytics record the web service posts;
// nothing of the app builds one.
package com.torreria.analytics;

public class MapAnalyticsDataInternal {
}
