package unnamed;

import com.obdezo.core.tracking.TrackingManager;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from trackingManager, analyticsTracker,
 * which it keeps.
 */
public class ArenaModel {
    private final TrackingManager trackingManager;
    private final AnalyticsTracker analyticsTracker;

    @Inject
    public ArenaModel(TrackingManager trackingManager, AnalyticsTracker analyticsTracker) {
        this.trackingManager = trackingManager;
        this.analyticsTracker = analyticsTracker;
    }
}
