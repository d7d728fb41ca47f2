package unnamed;

import com.obdezo.core.model.User;

/**
 * The usage tracker over the Adobe SDK (a stand-in here: nothing is sent). It is made with the
 * user and the tracking string read from the override-aware strings when the graph builds it.
 */
public class AdobeTracker implements NhlUsageTracker {

    private final User user;
    private final String trackingString;

    public AdobeTracker(User user, String trackingString) {
        this.user = user;
        this.trackingString = trackingString;
    }
}
