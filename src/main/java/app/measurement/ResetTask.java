/*
 * Runs AnalyticsManager.reset with true and the captured timestamp, then calls loadInto on the
 * host's dispatcher with a fresh AtomicReference that is not kept.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetTask implements Runnable {
    public final long timestamp;
    public final AnalyticsManager manager;

    public ResetTask(AnalyticsManager manager, long timestamp) {
        this.timestamp = timestamp;
        this.manager = manager;
    }

    @Override
    public final void run() {
        long time = this.timestamp;
        AnalyticsManager analyticsManager = this.manager;
        analyticsManager.reset(true, time);
        ((MeasurementHost) analyticsManager.host).getDispatcher().loadInto(new AtomicReference<>());
    }
}
