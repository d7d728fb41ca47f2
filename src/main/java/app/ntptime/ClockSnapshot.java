/*
 * Records an NTP offset together with the wall-clock time and the boot time at which it was taken.
 * bootTime derives the boot moment from the wall clock minus elapsed realtime. ClockStore rebuilds
 * snapshots from preferences, and ResultCallback fills new ones after a sync.
 */
package app.ntptime;

import android.os.SystemClock;

public final class ClockSnapshot {
    public long offset;
    public long uptime;
    public long timestamp;

    public ClockSnapshot() {
        throw null;
    }

    /**
     * Example: a wall clock of 1,000,000 ms and an elapsed realtime of 400,000 ms give a boot time
     * of 600,000 ms.
     */
    public static long bootTime() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime == 0L) {
            throw new AssertionError("system clock error: device boot time unavailable");
        } else {
            long currentTime = SystemTimeSource.currentTimeMillis();
            if (currentTime < elapsedRealtime) {
                throw new AssertionError("inconsistent clock state: system time precedes boot time");
            } else {
                return currentTime - elapsedRealtime;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (ClockSnapshot.class == o.getClass()) {
                ClockSnapshot snapshot = (ClockSnapshot) o;
                // timestamp is left out, so snapshots that differ only in when they were taken
                // compare equal. hashCode uses the same two fields, which keeps it consistent with
                // equals.
                return this.uptime == snapshot.uptime && this.offset == snapshot.offset;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long code = this.offset + this.uptime;
        return Long.valueOf(code).hashCode();
    }

    public ClockSnapshot(int unused) {}
}
