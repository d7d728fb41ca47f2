/*
 * Holds a hash step and a four-part appender, plus a listener event that only checks its
 * argument's type.
 */
package animation;

import callbacks.OpaqueValue;

import listeners.ListenerSet;

public final class LongHashing implements ListenerSet.Event {
    public static int combineHash(long j, int i, int i2) {
        // Adds i before multiplying, so j = 1, i = 0, i2 = 31 gives 31.
        return (Long.hashCode(j) + i) * i2;
    }

    public static void appendFields(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
    }

    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }
}
