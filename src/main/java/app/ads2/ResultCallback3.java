/*
 * Relays a task's outcome to its ResultDispatcher and tags each call with the tag given at
 * construction.
 */
package app.ads2;

import results.TaskResult;
import status.ErrorStatus;

public final class ResultCallback3 extends TaskResult.Listener
{
    public final String name;
    public final String tag;

    public final ResultDispatcher owner;

    public ResultCallback3(ResultDispatcher owner, String name, String tag)
    {
        super(4);
        this.name = name;
        this.tag = tag;

        this.owner = owner;
    }

    /**
     * The error is first turned into a string by ResultDispatcher.describe, and that string goes
     * to onError with the tag.
     */
    @Override
    public final void onFailure(ErrorStatus error)
    {
        String format = ResultDispatcher.describe(error);

        this.owner.onError(format, this.tag);
    }

    /**
     * The value must be a TaskResult, or the cast throws. The stored name and tag travel with it
     * to onResult.
     */
    @Override
    public final void onSuccess(Object value)
    {
        TaskResult result = (TaskResult) value;
        String event = this.name;
        String type = this.tag;

        this.owner.onResult(result, event, type);
    }
}
