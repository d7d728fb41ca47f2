package unnamed;

import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The usage tracking of the app bar screens, as the application component hands it out
 * (ApplicationComponent.getNHLAppBarUsageTrackingInteractor()): it tracks through the usage tracker
 * with the shared tracking parameters. The graph builds it once from the parameter builder and the
 * Adobe tracker; no screen calls a member of it yet.
 */
@Singleton
public class NHLAppBarUsageTrackingInteractor {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker tracker;

    @Inject
    public NHLAppBarUsageTrackingInteractor(ParameterBuilder parameterBuilder, AdobeTracker tracker) {
        this.parameterBuilder = parameterBuilder;
        this.tracker = tracker;
    }
}
