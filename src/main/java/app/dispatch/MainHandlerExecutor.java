package app.dispatch;

import java.util.concurrent.Executor;

// Runs submitted tasks through the owner's main-looper handler.
public final class MainHandlerExecutor implements Executor {
    public final TaskExecutor owner;

    public MainHandlerExecutor(TaskExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Never runs inline: post queues the task even when called on the main thread.
        this.owner.mHandler.post(runnable);
    }
}
