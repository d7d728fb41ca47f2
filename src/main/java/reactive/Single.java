/*
 * Base of a one-result source: subscribe checks the observer, then calls subscribeActual and wraps
 * non-fatal failures.
 */
package reactive;

import singles.ErrorSingle;

import internal.Functions;

public abstract class Single<T> implements SingleSource<T>
{
	public static ErrorSingle error(Exception exception)
	{
		// The exception is wrapped in a JustValue supplier for ErrorSingle.
		return new ErrorSingle(new Functions.JustValue(exception));
	}

	@Override
	public final void subscribe(SingleObserver<? super T> singleObserver2)
	{
		// A null observer fails before subscribeActual runs.
		app.http.HttpRequests.requireNonNull(singleObserver2, "subscriber is null");

		try
		{
			subscribeActual(singleObserver2);
		}
		catch (NullPointerException nullPointerException)
		{
			// A NullPointerException from subscribeActual is rethrown unchanged.
			throw nullPointerException;
		}
		catch (Throwable throwable)
		{
			exceptions.FatalErrors.throwIfFatal(throwable);

			// Other non-fatal failures become the cause of a new NullPointerException, so callers
			// see only that type; unlike Observable, nothing goes to UndeliverableHandler.
			NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");

			nullPointerException.initCause(throwable);

			throw nullPointerException;
		}
	}

	public abstract void subscribeActual(SingleObserver<? super T> singleObserver);
}
