/*
 * The @Inject constructor stores four collaborators in final fields, and it is the only code.
 * Building an instance keeps these references, among them a ScheduleTracker, whose own constructor
 * also takes a ParameterBuilder and an AdobeTracker.
 */
package unnamed;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.tracking.ParameterBuilder;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class ScheduleScreenTracker {

    private final ParameterBuilder parameterBuilder;
    private final AdobeTracker adobeTracker;
    private final ConfigManager configManager;
    private final ScheduleTracker scheduleTracker;

    @Inject
    public ScheduleScreenTracker(ParameterBuilder parameterBuilder, AdobeTracker adobeTracker, ConfigManager configManager, ScheduleTracker scheduleTracker) {
        this.parameterBuilder = parameterBuilder;
        this.adobeTracker = adobeTracker;
        this.configManager = configManager;
        this.scheduleTracker = scheduleTracker;
    }
}
