/*
 * Keeps timestamped entries in a list and evicts them from the front once they are older than the
 * window, counting each eviction in its stats.
 */
package app.ads2;

import java.util.LinkedList;

import app.globals.AppGlobals;

public final class TimestampWindow {
    public final int maxCount;
    public final int windowMillis;
    public final LinkedList timestamps = new LinkedList<>();
    public final WindowStats stats;

    public TimestampWindow(int maxEvents, int windowMillis) {
        this.maxCount = maxEvents;
        this.windowMillis = windowMillis;
        this.stats = new WindowStats();
    }

    public final void evictExpired() {
        // Stops at the first entry that is still young, so entries are assumed to be in ascending
        // time order. Example: window 1000, now 5000, entries 3900, 4000, 4500: the first two are
        // removed (ages 1100 and 1000, since the test is >=) and 4500 stays.
        while (!timestamps.isEmpty() && AppGlobals.INSTANCE.clock.currentTimeMillis() - ((TimedEntry) timestamps.getFirst()).timestamp >= windowMillis) {
            stats.evictions++;
            // Each eviction is counted in both the window's own stats and its summary.
            stats.summary.evictions++;
            timestamps.remove();
        }
    }
}
