/*
 * Supplier that wraps the monitor from its provider in a new MonitoredValue on each get call.
 */
package app.ads2;

/**
 * Supplies a {@link MonitoredValue}.
 */
public final class ValueProviderFactory implements Supplier {
    public ValueProviderFactory(SupplierProvider any) {
        provider = any;
    }

    public final Provider provider;

    @Override
    public final Object get() {
        CuiMonitor monitor = (CuiMonitor) provider.get();
        return new MonitoredValue(monitor);
    }
}
