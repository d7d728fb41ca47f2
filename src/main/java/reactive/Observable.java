/*
 * Base of a push-based stream: subclasses implement subscribeActual, and the public subscribe
 * wraps it with a null check and error translation. The blocking helpers subscribe a latch or
 * value-slot observer and wait on the calling thread, rethrowing any error and throwing
 * NoSuchElementException when no value arrived. observeOn pairs the stream with a scheduler.
 */
package reactive;

import disposables.Disposable;

import errors.ExceptionHelper;

import exceptions.FatalErrors;

import functions.Consumer;

import app.http.HttpRequests;

import internal.Functions;

import java.util.NoSuchElementException;

import observers.BlockingLatchObserver;
import observers.BlockingValueSlot;
import observers.LambdaObserver;

import operators.ObservableDelegate;
import operators.ObservableObserveOn;

import plugins.UndeliverableHandler;

public abstract class Observable<T>
{
	public final T blockingFirst()
	{
		BlockingLatchObserver<T> latch = new BlockingLatchObserver<T>(1);

		subscribe(latch);

		// A count already at zero means the source finished during subscribe, so no wait is
		// needed.
		if (latch.getCount() != 0)
		{
			try
			{
				latch.await();
			}
			catch (InterruptedException e)
			{
				// On interruption the latch is disposed before the exception is wrapped and
				// thrown.
				latch.dispose();

				throw ExceptionHelper.wrapOrThrow(e);
			}
		}

		Throwable throwable = latch.error;

		if (throwable != null)
			throw ExceptionHelper.wrapOrThrow(throwable);

		Object object = latch.value;

		// No error and no value means the stream ended empty.
		if (object == null)
			throw new NoSuchElementException();

		return (T) object;
	}

	public final T blockingSingle()
	{
		// Unlike subscribe, this calls subscribeActual on the delegate directly, so failures are
		// wrapped but not sent to UndeliverableHandler.
		ObservableDelegate<T> observableMaybe = new ObservableDelegate<T>(this);
		BlockingValueSlot<T> singleObserver = new BlockingValueSlot<T>(1);

		try
		{
			observableMaybe.subscribeActual(singleObserver);
		}
		catch (NullPointerException e)
		{
			throw e;
		}
		catch (Throwable throwable)
		{
			// Fatal errors propagate as is; other throwables become the cause of a new
			// NullPointerException.
			FatalErrors.throwIfFatal(throwable);

			NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");

			nullPointerException.initCause(throwable);

			throw nullPointerException;
		}

		Object object = singleObserver.blockingGet();

		// A null from the slot means no value was produced.
		if (object == null)
			throw new NoSuchElementException();

		return (T) object;
	}

	public final LambdaObserver subscribe(Consumer onNext)
	{
		// Only onNext comes from the caller; the other three handlers are Functions defaults.
		LambdaObserver lambdaObserver = new LambdaObserver(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);

		subscribe(lambdaObserver);

		return lambdaObserver;
	}

	public final void subscribe(Observer<? super T> observer)
	{
		// A null observer fails here, before subscribeActual runs.
		HttpRequests.requireNonNull(observer, "observer is null");

		try
		{
			subscribeActual(observer);
		}
		catch (NullPointerException e)
		{
			throw e;
		}
		catch (Throwable throwable)
		{
			FatalErrors.throwIfFatal(throwable);

			// Non-fatal failures are reported to UndeliverableHandler, then rethrown as the cause
			// of a NullPointerException, so callers only ever see that exception type.
			UndeliverableHandler.onError(throwable);

			NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");

			nullPointerException.initCause(throwable);

			throw nullPointerException;
		}
	}

	public abstract void subscribeActual(Observer<? super T> observer);

	public final ObservableObserveOn observeOn(Scheduler scheduler)
	{
		HttpRequests.requireNonNull(scheduler, "scheduler is null");

		return new ObservableObserveOn(this,scheduler);
	}
}
