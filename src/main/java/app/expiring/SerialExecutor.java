/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. Each task is
 * wrapped so that when it finishes, even by throwing, scheduleNext hands the next queued task to
 * the delegate. active records whether a task is in flight and is guarded by the lock on the tasks
 * deque.
 */
package app.expiring;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public boolean active = false;

    public final void scheduleNext() {
        synchronized (this.tasks) {
            Runnable runnable = this.tasks.pollFirst();
            if (runnable != null) {
                this.active = true;
                this.delegate.execute(runnable);
            } else {
                this.active = false;
            }
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        // Null tasks are ignored without an error.
        if (runnable != null) {
            Runnable wrapped = new Runnable() {
                @Override
                public final void run() {
                    try {
                        runnable.run();
                    } finally {
                        SerialExecutor.this.scheduleNext();
                    }
                }
            };
            synchronized (this.tasks) {
                this.tasks.offer(wrapped);
                // Only starts the chain when idle; otherwise the running wrapper picks this task
                // up when it finishes.
                if (!this.active) {
                    scheduleNext();
                }
            }
        }
    }
}
