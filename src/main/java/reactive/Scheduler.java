/*
 * Abstract source of workers that run tasks. scheduleDirect creates a one-off worker, wraps the
 * task so that worker is disposed once the task has run, and returns the worker so the caller can
 * cancel it.
 */
package reactive;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

public abstract class Scheduler
{
	// Reads the drift tolerance property; the converted value is not kept.
	static 
	{
		TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15).longValue());
	}

	public abstract Worker createWorker();

	public Disposable scheduleDirect(Runnable runnable)
	{
		// Passes NANOSECONDS as the unit, with no delay amount.
		return scheduleDirect(runnable, TimeUnit.NANOSECONDS);
	}

	public Disposable scheduleDirect(Runnable runnable, TimeUnit unit)
	{
		// A fresh worker per call; the returned worker doubles as the cancel handle.
		Worker worker = createWorker();
		DisposingRunnable disposingRunnable = new DisposingRunnable(runnable, worker);

		worker.schedule(disposingRunnable, unit);

		return worker;
	}

	public abstract static class Worker implements Disposable
	{
		public abstract Disposable schedule(Runnable runnable, TimeUnit timeUnit);

		public void scheduleNow(Runnable runnable)
		{
			// Same as schedule with a NANOSECONDS unit and no delay amount.
			schedule(runnable, TimeUnit.NANOSECONDS);
		}
	}
}
