package unnamed;

import com.obdezo.gc1112.free.core.application.NHLApplication;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class TeamTrackingHelper {

    private final TeamTracker teamTracker;
    private final NHLApplication application;

    @Inject
    public TeamTrackingHelper(TeamTracker teamTracker, NHLApplication application) {
        this.teamTracker = teamTracker;
        this.application = application;
    }
}
