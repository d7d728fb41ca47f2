/*
 * Base for components bound to one MeasurementService; it takes the service's context and exposes
 * the shared settings, data and config components. Each accessor reads the field from the service
 * and passes it through MeasurementService.requireInitialized before returning it, so every caller
 * goes through that check.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

import common.ContextualComponent;

public class BaseComponent extends ContextualComponent {
    public final MeasurementService appMeasurement;

    public BaseComponent(MeasurementService measurementService) {
        super(measurementService.context);
        Preconditions.checkNotNull(measurementService);
        this.appMeasurement = measurementService;
    }

    public final SettingsManager getSettings() {
        SettingsManager settings = this.appMeasurement.settings;
        MeasurementService.requireInitialized(settings);
        return settings;
    }

    public final GameState getDataManager() {
        GameState dataManager = this.appMeasurement.dataManager;
        MeasurementService.requireInitialized(dataManager);
        return dataManager;
    }

    public final ConfigManager getConfig() {
        ConfigManager config = this.appMeasurement.config;
        MeasurementService.requireInitialized(config);
        return config;
    }
}
