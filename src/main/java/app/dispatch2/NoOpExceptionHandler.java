/*
 * A coroutine exception handler registered under ExceptionHandler.Key.KEY whose handleException
 * does nothing, so any exception reaching it is discarded.
 */
package app.dispatch2;

import coroutine.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    private volatile Object _preHandler = this;

    public NoOpExceptionHandler() {
        super(ExceptionHandler.Key.KEY);
    }

    @Override
    public void handleException(Throwable throwable, CoroutineContext context) {
    }
}
