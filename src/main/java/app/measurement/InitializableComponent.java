/*
 * Adds one-time initialization to BaseComponent, with the shared service counting both constructed
 * and initialized components.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService measurementService) {
        super(measurementService);
        this.appMeasurement.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, neither the count nor the flag changes, so initialize may be
        // called again.
        this.onInitialize();
        this.appMeasurement.initializedCount++;
        this.initialized = true;
    }

    public abstract boolean onInitialize();
}
