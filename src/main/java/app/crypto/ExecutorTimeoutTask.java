/*
 * Timeout task that passes the handler, executor and Timeouts.of(24L) to its base and always
 * yields an empty Optional2 from createTask.
 */
package app.crypto;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class ExecutorTimeoutTask extends TimeoutTaskBase {
    @Override
    public final Optional2 createTask() {
        return Optional2.empty();
    }

    public ExecutorTimeoutTask(Handler handler, ExecutorService executorService) {
        super(handler, executorService, Timeouts.of(24L));
    }
}
