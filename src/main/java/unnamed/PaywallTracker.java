package unnamed;

import android.os.Bundle;

import java.util.Map;

import javax.inject.Inject;

/**
 * The paywall's usage events: its views per paywall kind, its buttons and restores, and the pages
 * a purchase reaches. The analytics SDK is not part of the build, so the events end in the debug
 * log.
 */
public class PaywallTracker {

    private static final String PREFIX = "Paywall";

    @Inject
    public PaywallTracker() {
    }

    /** The event name as the paywall's events are named: the screen, then the action. */
    public String formatEventName(String action) {
        return PREFIX + " : " + action;
    }

    public void trackAction(String eventName) {
        Logger.debug("track %s", eventName);
    }

    public void trackEventWithParams(String eventName, Map<String, Object> params) {
        Logger.debug("track %s %s", eventName, params);
    }

    public void trackRestore(Bundle products) {
        Logger.debug("track %s %s", formatEventName("Restore Click"), products);
    }

    public void trackDefaultView(Bundle products) {
        Logger.debug("track %s %s", formatEventName("Premium View"), products);
    }

    public void trackTvView(Bundle products) {
        Logger.debug("track %s %s", formatEventName("TV View"), products);
    }

    public void trackRogersView(Bundle products) {
        Logger.debug("track %s %s", formatEventName("Rogers View"), products);
    }

    public void trackPage(String page) {
        Logger.debug("track page %s", page);
    }
}
