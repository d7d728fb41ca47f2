package unnamed;

import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class LocationTracker {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker adobeTracker;

    @Inject
    public LocationTracker(ParameterBuilder parameterBuilder, AdobeTracker adobeTracker) {
        this.parameterBuilder = parameterBuilder;
        this.adobeTracker = adobeTracker;
    }
}
