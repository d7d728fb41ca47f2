/*
 * Abstract action with fixed index and length, run against a supplied ActionSink.
 */
package scheduling;

import actions.ActionSink;

public abstract class ScheduledAction {
    public final int index;
    public final int length;

    public ScheduledAction(int index, int length) {
        this.index = index;
        this.length = length;
    }

    public abstract void run(ActionSink sink);
}
