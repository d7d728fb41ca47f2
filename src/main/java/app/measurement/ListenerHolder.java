/*
 * Wraps a non-null Listener; a null argument throws from checkNotNull at construction.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class ListenerHolder {
    public final Listener listener;

    public ListenerHolder(Listener listener) {
        Preconditions.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {}
}
