package com.belrelia.sdk.core.analytics;

import com.belrelia.sdk.core.AXSSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method forwards to AXSSDK.getAnalytics(). This class only keeps older call sites working.
 */
@Deprecated
public class AnalyticsManager {

    /**
     * The constructor is protected, so subclasses can still create their own instances apart from
     * getInstance().
     */
    protected AnalyticsManager() {

    }

    private static AnalyticsManager sharedInstance;

    /**
     * The instance is created on first use.
     */
    public static AnalyticsManager getInstance() {
        if (AnalyticsManager.sharedInstance == null) {
            AnalyticsManager.sharedInstance = new AnalyticsManager();
        }
        return sharedInstance;
    }

    //Call for all action events
    public void trackAction(String event) {
        AXSSDK.getAnalytics().trackAction(event);
    }

    //Call for screen view events
    public void trackPageView(String event) {
        AXSSDK.getAnalytics().trackPageView(event);
    }

    //Call for state action events
    public void trackState(String event,  String stateName) {
        // Passes a new, empty context map rather than null.
        trackState(event, stateName, new HashMap<String, String>());
    }

    /**
     * This method is used to clear the analytics cache.
     * **/
    public void clearCache() {
        AXSSDK.getAnalytics().clearCache();
    }

    //Call for screen view events
    public void trackPageView(String page, Map<String, String> context) {
        AXSSDK.getAnalytics().trackPageView(page, context);
    }

    //Call for state action events
    public void trackState(String event, String stateName,
                           Map<String, String> context) {
        AXSSDK.getAnalytics().trackState(event, stateName, context);
    }

    //Call for all action events
    public void trackAction(String event, Map<String, String> context) {
        AXSSDK.getAnalytics().trackAction(event, context);
    }

    // Does nothing.
    public void trackDevicePermissions() {

    }

    /**
     * The extra error arguments are forwarded unchanged.
     */
    public void trackAction(String eventId, String error, String errorName) {
        AXSSDK.getAnalytics().trackAction(eventId, error, errorName);
    }
}
