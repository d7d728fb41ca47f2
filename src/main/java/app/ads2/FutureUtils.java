/*
 * Static helper for waiting on futures without giving up on interrupts, plus a shared factory
 * instance whose create method returns a new FutureState.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * This class contains various static methods for async primitive constructs and tasks.
 */
public final class FutureUtils implements ObjectFactory {
    public static final FutureUtils INSTANCE = new FutureUtils();

    /**
     * Invoke {@code Future.get} uninterruptibly.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Each interrupt is noted and the wait is retried, so the call returns only with a
            // result or an ExecutionException.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Runs on both the return path and the exception path, restoring the interrupt flag so
            // callers can still see the interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public Object create() {
        return new FutureState();
    }
}
