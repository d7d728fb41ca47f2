/*
 * Linked-list node pairing a Runnable with an Executor. EMPTY, with both fields null, is one
 * shared node.
 */
package app.media.ui;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public static final ExecutorTask EMPTY = new ExecutorTask();
    public final Runnable task;
    public final Executor executor;
    /**
     * next is the only non-final field, so nodes are chained after construction.
     */
    public ExecutorTask next;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }

    public ExecutorTask() {
        this.task = null;
        this.executor = null;
    }
}
