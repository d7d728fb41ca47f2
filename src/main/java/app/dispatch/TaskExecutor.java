/*
 * Bundles three dispatch paths: a Handler on the main looper, a MainHandlerExecutor that posts
 * onto that handler, and an OrderedExecutor wrapping the given service. MainDispatcher.post uses
 * the ordered executor, and MainHandlerExecutor reads mHandler back from this object each time it
 * runs a task.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import executor.OrderedExecutor;

public final class TaskExecutor implements MainDispatcher {
    public final Handler mHandler;
    public final MainHandlerExecutor mMainExecutor;
    public final OrderedExecutor mSerialExecutor;

    public TaskExecutor(ExecutorService executorService) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mMainExecutor = new MainHandlerExecutor(this);
        this.mSerialExecutor = new OrderedExecutor(executorService);
    }
}
