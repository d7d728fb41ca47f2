/*
 * Runnable that adds one to BaseFlag.counter through incrementAndGet on every run.
 */
package analytics.internal;

public final class IncrementTask implements Runnable {
    @Override
    public final void run() {
        BaseFlag.counter.incrementAndGet();
    }
}
