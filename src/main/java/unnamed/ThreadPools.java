package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The app's shared thread pools.
 */
public final class ThreadPools {

    private ThreadPools() {
    }

    /** One scheduled pool with a thread per processor, for timed and repeating work. */
    public static ScheduledExecutorService createScheduledExecutor() {
        return Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors());
    }
}
