/*
 * Each get call builds a new single-thread scheduled executor, using the thread factory from the
 * provider.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import app.measurement.Checks;

public final class ScheduledExecutorSupplier implements Supplier {
    public final Provider threadFactorySupplier;

    public ScheduledExecutorSupplier(SupplierProvider supplierProvider) {
        this.threadFactorySupplier = supplierProvider;
    }

    @Override
    public final Object get() {
        // The unconfigurable wrapper hides the pool's setters, such as core pool size, so callers
        // cannot change the single worker.
        ScheduledExecutorService s =
                Executors.unconfigurableScheduledExecutorService(
                        Executors.newScheduledThreadPool(1, (ThreadFactory) this.threadFactorySupplier.get()));
        Checks.checkProvided(s);
        return s;
    }
}
