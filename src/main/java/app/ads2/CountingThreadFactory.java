/*
 * Thread factory that gives each created thread a name built from a shared counter.
 */
package app.ads2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread with an increasing number.
 */
public final class CountingThreadFactory implements ThreadFactory {
    public final AtomicInteger count;

    public CountingThreadFactory() {
        // Starts at 1, so the first thread gets number 1.
        count = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        AtomicInteger count = this.count;
        // getAndIncrement is atomic, so concurrent calls still get distinct numbers.
        return new Thread(r, unnamed.Strings.concat(count.getAndIncrement(), "AdWorker(SCION_TASK_EXECUTOR) #"));
    }
}
