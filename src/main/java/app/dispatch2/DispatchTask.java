/*
 * A Runnable that, when run, resumes a held continuation with Unit directly on the given
 * dispatcher instead of dispatching it again.
 */
package app.dispatch2;

import coroutine.CancellableContinuation;
import coroutine.CancellableContinuationImpl;

import kotlin.Unit;

public final class DispatchTask implements Runnable {
    public final CancellableContinuation continuation;
    public final HandlerContext dispatcher;

    public DispatchTask(CancellableContinuationImpl continuation, HandlerContext dispatcher) {
        this.continuation = continuation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // Resuming undispatched is the point: the task is already executing in the dispatcher's
        // context, so no second hop is needed.
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
