package unnamed;

import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app bar's usage tracking, handed out by the application graph
 * (ApplicationComponent.getNHLAppBarUsageTrackingInteractor()); keeps what it is built with.
 */
@Singleton
public class NHLAppBarUsageTrackingInteractor {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker adobeTracker;

    @Inject
    public NHLAppBarUsageTrackingInteractor(ParameterBuilder parameterBuilder, AdobeTracker adobeTracker) {
        this.parameterBuilder = parameterBuilder;
        this.adobeTracker = adobeTracker;
    }
}
