/*
 * Collects settings for an AdsComponent and creates one in build; setAdSpec and setRequestSpec
 * return the same builder, so calls can be chained.
 */
package app.ads2;

import app.measurement.Checks;

public final class ServiceBuilder implements ServiceBuilderApi {
    public final ServiceComponent component;
    public AdUnitConfig adUnitConfig;
    public NetworkConfig networkConfig;
    public SignalConfig signalConfig;
    public Scheduler scheduler;
    public RequestSpec requestSpec;
    public AdSpec adSpec;

    public ServiceBuilder(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final ServiceBuilderApi setAdSpec(AdSpec adSpec) {
        this.adSpec = adSpec;
        return this;
    }

    @Override
    public final ServiceBuilderApi setRequestSpec(RequestSpec requestSpec) {
        this.requestSpec = requestSpec;
        return this;
    }

    @Override
    public final AdsComponent build() {
        // Only adUnitConfig, networkConfig, signalConfig and scheduler go through
        // checkBuilderRequirement; requestSpec and adSpec are passed on as set, possibly null, and
        // every build call creates a new SignalRegistry.
        Checks.checkBuilderRequirement(AdUnitConfig.class, adUnitConfig);
        Checks.checkBuilderRequirement(NetworkConfig.class, networkConfig);
        Checks.checkBuilderRequirement(SignalConfig.class, signalConfig);
        Checks.checkBuilderRequirement(Scheduler.class, scheduler);

        return new AdsComponent(
                component,
                scheduler,
                signalConfig,
                adUnitConfig,
                networkConfig,
                new SignalRegistry(),
                requestSpec, adSpec);
    }
}
