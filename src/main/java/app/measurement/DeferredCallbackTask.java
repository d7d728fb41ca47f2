/*
 * Queues a callback on MeasurementCore's pending list from the worker thread, then asks the core
 * to run its pending tasks. The core is initialized before the thread check, and the list is
 * created on first use.
 */
package app.measurement;

import java.util.ArrayList;

public final class DeferredCallbackTask implements Runnable {

    public final Runnable callback;
    public final MeasurementCore owner;

    public DeferredCallbackTask(MeasurementCore measurementCore, Runnable runnable) {
        this.owner = measurementCore;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        MeasurementCore measurementCore = this.owner;
        measurementCore.ensureInitialized();
        measurementCore.getScheduler().checkOnWorkerThread();
        if (measurementCore.pendingTasks == null) {
            measurementCore.pendingTasks = new ArrayList<>();
        }
        // The callback is appended after any tasks already waiting, so runPendingTasks sees them
        // in arrival order.
        measurementCore.pendingTasks.add(this.callback);
        measurementCore.runPendingTasks();
    }
}
