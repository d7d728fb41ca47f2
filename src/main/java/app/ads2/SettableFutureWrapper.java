package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.futures.AsyncResult;
import app.globals.AppGlobals;

/**
 * A future whose value or exception can be set once; a second attempt is reported.
 */
public class SettableFutureWrapper implements AsyncResult {
    /**
     * Delegates to a resolvable future; set attempts only report failures and never throw.
     */
    public final ResolvableFuture future;

    public SettableFutureWrapper() {
        this.future = new ResolvableFuture();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is recognised by the stored value being a signal result.
        return future.value instanceof SignalResult;
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    /** Sets this future to a terminal value unless it has already been set or cancelled. */
    public final boolean setValue(Object value) {
        // A second set returns false and is reported as an error; the existing value is kept.
        boolean success = future.set(value);
        if (!success) {
            AppGlobals.INSTANCE.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }

        return success;
    }

    /** Cancel this future. */
    @Override
    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    /** Get the value from this future. */
    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    /**
     * Sets this future to the given exception unless it is already been set to a terminal
     * value.
     */
    public final boolean setException(Throwable throwable) {
        // Loses in the same way to an earlier value, exception or cancellation, and reports it
        // with the same multiple-values message.
        boolean success = future.setException(throwable);
        if (!success) {
            AppGlobals.INSTANCE.errorReporter.report("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }

        return success;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        future.addListener(runnable, executor);
    }

}
