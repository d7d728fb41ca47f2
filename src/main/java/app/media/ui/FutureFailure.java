/*
 * Wraps a non-null throwable as the failure value of a future.
 */
package app.media.ui;

public final class FutureFailure {
    public final Throwable failure;

    static {
        // This throwable returns itself from fillInStackTrace, so creating it captures no stack
        // trace.
        new FutureFailure(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }
        });
    }

    public FutureFailure(Throwable exception) {
        super();
        // Null check
        exception.getClass();
        this.failure = exception;
    }
}
