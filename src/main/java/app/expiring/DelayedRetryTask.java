/*
 * Runs once a retry delay has passed. It computes the next, longer delay and submits a fresh
 * RetryTask for the same action to the scheduler's executor. RetryTask posts this task, and the
 * two alternate until the action stops asking for a retry.
 */
package app.expiring;

import java.util.concurrent.Executor;

public final class DelayedRetryTask implements Runnable {
    public final NavigateToUrl.Action action;
    public final long baseDelay;
    public final RetryTask retry;

    public DelayedRetryTask(RetryTask retryTask, NavigateToUrl.Action action, long baseDelay) {
        this.retry = retryTask;
        this.action = action;
        this.baseDelay = baseDelay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NavigateToUrl navigateToUrl = this.retry.scheduler;
        navigateToUrl.getClass();
        long previousDelay = this.baseDelay;
        // Backs off exponentially: starts at 30 seconds, doubles, capped at two minutes.
        long nextDelay = previousDelay <= 0 ? 30000L : Math.min(previousDelay * 2, 120000L);
        RetryTask retryTask = new RetryTask(navigateToUrl, this.action, nextDelay);
        Executor targetExecutor = navigateToUrl.executor;
        targetExecutor.execute(retryTask);
    }
}
