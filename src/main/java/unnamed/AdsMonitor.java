package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class AdsMonitor {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker adobeTracker;
    private final StringProvider overrideStrings;

    @Inject
    public AdsMonitor(ParameterBuilder parameterBuilder, AdobeTracker adobeTracker, StringProvider overrideStrings) {
        this.parameterBuilder = parameterBuilder;
        this.adobeTracker = adobeTracker;
        this.overrideStrings = overrideStrings;
    }
}
