/*
 * Forwards execution, shutdown and termination calls straight to a wrapped ExecutorService and
 * returns its results unchanged. The forwarding methods are final, so a subclass can change only
 * what it inherits from ForwardingExecutorBase.
 */
package app.media.ui;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends ForwardingExecutorBase {
    public final ExecutorService delegate;

    public final boolean awaitTermination(long limitedBuffer, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(limitedBuffer, timeUnit);
    }

    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    /**
     * Appends the wrapped executor's string form to the inherited string, so a log line shows
     * which executor sits underneath.
     */
    public final String toString() {
        return util.Strings.concatFour(super.toString(), "", String.valueOf(this.delegate), "");
    }

    public DelegatingExecutorService(ExecutorService delegate) {
        // getClass() is called only so that a null delegate throws NullPointerException before it
        // is stored.
        delegate.getClass();
        this.delegate = delegate;
    }
}
