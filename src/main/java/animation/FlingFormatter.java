/*
 * Provides a string helper used by toString methods and a task continuation, plus a listener event
 * that only checks its argument's type.
 */
package animation;

import callbacks.OpaqueValue;

import listeners.ListenerSet;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class FlingFormatter implements ListenerSet.Event, SuccessContinuation {
    /**
     * Returns the whole builder text after appending the number and the closing char.
     */
    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }

    @Override
    public final Task then(Object obj) {
        // The argument is cast to the config type, so a wrong type throws. The returned task is
        // already completed with a null result.
        com.google.firebase.remoteconfig.internal.b_2 config = (com.google.firebase.remoteconfig.internal.b_2) obj;
        return Tasks.forResult(null);
    }
}
