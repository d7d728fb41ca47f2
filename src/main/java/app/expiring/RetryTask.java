/*
 * Runs an action on the scheduler. When the action asks for a retry, it posts a DelayedRetryTask
 * at current uptime plus the delay, and that task later submits a new RetryTask with a longer
 * delay. While the scheduler is paused, the task parks itself in the pending list instead of
 * running.
 */
package app.expiring;

import android.os.SystemClock;

public final class RetryTask implements Runnable {
    public final NavigateToUrl.Action action;
    public final long baseDelay;
    public final NavigateToUrl scheduler;

    public RetryTask(NavigateToUrl navigateToUrl, NavigateToUrl.Action action, long baseDelay) {
        this.scheduler = navigateToUrl;
        this.action = action;
        this.baseDelay = baseDelay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.scheduler.pending) {
            // While the scheduler is paused the task is queued instead of run.
            if (this.scheduler.paused) {
                this.scheduler.pending.add(this);
                return;
            }
        }
        // The action runs outside the lock, so a slow action does not block other tasks from being
        // queued.
        NavigateToUrl.Result result = this.action.run();
        if (result.outcome == NavigateToUrl.Outcome.RETRY) {
            long delay = result.delay;
            // A negative delay from the result falls back to baseDelay; for example, -1 with a
            // baseDelay of 30000 waits 30 seconds.
            if (delay < 0) {
                delay = this.baseDelay;
            }
            NavigateToUrl navigateToUrl = this.scheduler;
            navigateToUrl.handler.postAtTime(new DelayedRetryTask(this, this.action, delay), navigateToUrl.executor, SystemClock.uptimeMillis() + delay);
        }
    }
}
