/*
 * Combines a pa_2 future with a ScheduledFuture into a single ScheduledFuture. The first supplies
 * the result, the completion state and the listeners. The second supplies getDelay and compareTo.
 * Cancellation reaches the second only through the first.
 */
package app.media.ui;

import java.util.HashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.media.ui.pa_2;
import app.ads2.aq0;
import app.ads2.pq0;
import app.ads2.vv0;

public final class FutureDelegate extends SerializableHolder implements ScheduledFuture, jj.o_2, Future {
    public final jj.o_2 future;
    public final ScheduledFuture scheduledFuture;

    @Override
    public final void c(Runnable runnable, Executor executor) {
        // Registers the listener only on the result future.
        this.future.c(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean bl) {
        // The scheduled task is cancelled only when the result future actually accepted the
        // cancel, so a result that is already done leaves the scheduled task untouched.
        boolean bl2 = this.future.cancel(bl);
        if (bl2) {
            this.scheduledFuture.cancel(bl);
        }
        return bl2;
    }

    @Override
    public final int compareTo(Object object) {
        // Ordering follows the scheduled task's delay. The argument must be a Delayed, or the cast
        // throws.
        return this.scheduledFuture.compareTo((Delayed)object);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public final Object get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(l, timeUnit);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    public FutureDelegate(pa_2 future, ScheduledFuture scheduledFuture) {
        // Type 0 makes SerializableHolder.toString print the wrapped future.
        super(0);
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    // The shared base's remaining members are not supported by this future.
    @Override
    public final boolean isEligible(h2.c_2 candidate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object handleResult(h2.j_2 result) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void applyConfig(kf.j_2 config) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void accept(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final aq0 getMetadata() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final vv0 getExtras() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final pq0 getPayload() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final HashMap getHashMap() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final jh.ad_2 getAdSource() {
        throw new UnsupportedOperationException();
    }
}
