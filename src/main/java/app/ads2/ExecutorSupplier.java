/*
 * Supplier that builds a new single-threaded executor on each get call and wraps it in the app's
 * AdExecutorService type.
 */
package app.ads2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.measurement.Checks;

public final class ExecutorSupplier implements Supplier {
    @Override
    public final Object get() {
        ThreadFactory defaultFactory = Executors.defaultThreadFactory();
        // One core and one maximum thread with an unbounded FIFO queue, so tasks run one at a time
        // in submission order and extra tasks wait instead of being rejected.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue(),
            defaultFactory);
        // Lets the only thread exit after 60 seconds idle; a new one is created when work arrives.
        executor.allowCoreThreadTimeOut(true);

        // Wrapping hides the pool's setters, so callers cannot resize or reconfigure it.
        ExecutorService delegate = Executors.unconfigurableExecutorService(executor);
        // Uses the service as-is if it already has the app type, otherwise picks the scheduled
        // adapter when scheduling is supported, and the plain adapter in all other cases.
        AdExecutorService adService = delegate instanceof AdExecutorService ? (AdExecutorService) delegate :
            (delegate instanceof ScheduledExecutorService) ?
            new ScheduledExecutorAdapter((ScheduledExecutorService) delegate) :
            new ExecutorAdapter(delegate);

        Checks.checkNotNull(adService);
        return adService;
    }
}
