/*
 * Holds one Clock, fixed at construction, for code that reads time through it.
 */
package app.ads2;

import com.google.android.gms.common.util.Clock;

public final class ClockHolder {
    public final Clock clock;

    public ClockHolder(Clock clock) {
        this.clock = clock;
    }
}
