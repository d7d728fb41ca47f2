/*
 * Holds a float-to-text helper for toString methods, plus a listener event that only checks its
 * argument's type.
 */
package animation;

import callbacks.OpaqueValue;

import listeners.ListenerSet;

public final class FloatFormatter implements ListenerSet.Event {
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }
}
