/*
 * Holds two thread-safe counters that start at zero, plus a volatile reference shared across
 * threads that starts as null.
 */
package app.expiring;

import i40.SeekPoints;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterState {
    public final AtomicLong sentCount = new AtomicLong(0);
    public final AtomicLong failureCount = new AtomicLong(0);
    public volatile SeekPoints provider = null;
}
