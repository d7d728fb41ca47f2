/*
 * Fires a LifecycleEvent's onInactivity off the main thread, at most once per scheduling. When run
 * on the main thread, it re-posts itself to the scheduler's executor and returns.
 */
package app.measurement;

import app.crypto.CryptoSupport;

public final class DeferredInactivityCheck implements Runnable {

    public final Scheduler service;
    public final LifecycleEvent owner;

    public DeferredInactivityCheck(LifecycleEvent lifecycleEvent, Scheduler scheduler) {
        this.service = scheduler;
        this.owner = lifecycleEvent;
    }

    @Override
    public final void run() {
        Scheduler scheduler = this.service;
        scheduler.getDefaults();
        if (CryptoSupport.isMainThread()) {
            scheduler.getScheduler().execute(this);
            return;
        }
        LifecycleEvent lifecycleEvent = this.owner;
        // The scheduled time is read and cleared together, so a run that finds it already zero
        // does nothing.
        boolean wasScheduled = lifecycleEvent.scheduledTime != 0;
        lifecycleEvent.scheduledTime = 0;
        if (wasScheduled) {
            lifecycleEvent.onInactivity();
        }
    }
}
