package unnamed;

/**
 * The analytics tracker the app bar screens are injected with: it tracks the play and pause
 * buttons of the companion mini controller. The paywall, connect and video list callers name
 * other trackers' members under this name: their owners point them at those.
 */
public interface AnalyticsTracker {

    void trackPlay();

    void trackPause();
}
