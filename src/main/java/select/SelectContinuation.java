/*
 * A suspended select that can be resumed directly or by token, given a cancellation handler, and
 * exposes its coroutine context.
 */
package select;

import coroutines.CompletionHandler;

import kotlin.coroutines.CoroutineContext;

public interface SelectContinuation<R>
{
	void invokeOnCancellation(CompletionHandler completionHandler);

	void resume(Object result);

	/**
	 * Returns whether resuming with this token worked; ResumeRunnable passes a Token and Unit.
	 */
	boolean tryResume(Object token, Object result);

	CoroutineContext getContext();
}
