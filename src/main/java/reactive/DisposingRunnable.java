/*
 * Runs a task and then disposes the worker it was scheduled on, tying the worker's lifetime to
 * that single task.
 */
package reactive;

import disposables.Disposable;

public final class DisposingRunnable implements Runnable
{
	public final Runnable runnable;
	public final Scheduler.Worker worker;

	public DisposingRunnable(Runnable runnable, Scheduler.Worker worker)
	{
		this.runnable = runnable;
		this.worker = worker;
	}

	@Override
	public final void run()
	{
		Disposable disposable = worker;

		try
		{
			runnable.run();
		}
		finally 
		{
			 // Being in finally, disposal happens even when the task throws.
			 disposable.dispose();
		}
	}
}
