/*
 * Supplier that builds a CombinedComponent each time get is called. It combines the shared task
 * executor, a component from the first factory, and a ComponentWrapper that binds the executor to
 * a component from the second factory's inner factory.
 */
package app.ads2;

import app.measurement.Checks;

public final class DependencyFactory21 implements Supplier {
    public Provider provider;
    public final Provider first;
    public final Provider second;

    public DependencyFactory21(RequestComponentFactory firstProvider, WrappedComponentFactory secondProvider) {
        SharedInstance shared = SharedInstances.INSTANCE;
        this.first = firstProvider;
        this.second = secondProvider;
    }

    @Override
    public final Object get() {
        final TaskExecutor executor = ThreadPools.EXECUTOR;
        // Fails fast if the shared executor is missing, before any component is built.
        Checks.checkNotNull(executor);

        final RequestComponent timeSourceFactorySupplier = ((RequestComponentFactory)this.first).get();
        final WrappedComponentFactory adInteropFactorySupplier = (WrappedComponentFactory)this.second;
        // The second factory is not asked for a component directly; its componentFactory field
        // supplies it.
        RequestComponent adInteropIroperFactoryProvider = ((RequestComponentFactory)adInteropFactorySupplier.componentFactory).get();

        // The same executor instance goes both into the wrapper and into the combined result.
        ComponentWrapper wrapper = new ComponentWrapper(executor, adInteropIroperFactoryProvider);

        return new CombinedComponent(
            executor,
            timeSourceFactorySupplier,
            wrapper);
    }
}
