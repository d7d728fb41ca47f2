/*
 * Resumes a select continuation with Unit for a given token when run.
 */
package select;

import kotlin.Unit;

public final class ResumeRunnable implements Runnable
{
	public final SelectContinuation select;
	public final Token continuation;

	public ResumeRunnable(SelectContinuation select, Token continuation)
	{
		this.select = select;
		this.continuation = continuation;
	}

	@Override
	public final void run()
	{
		Token token = continuation;
		Unit unit = Unit.INSTANCE;

		// tryResume reports success as a boolean, which is discarded here.
		select.tryResume(token, unit);
	}
}
