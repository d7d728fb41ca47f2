/*
 * Holds timing state for one ad request: a clock, a log sink, ad unit and request ids, an event
 * list and timestamps, plus a dedicated lock object.
 */
package app.ads2;

import com.google.android.gms.common.util.Clock;

import java.util.LinkedList;

public final class TimingTracker {
    public final LinkedList events = new LinkedList<>();
    public final Clock clock;
    public final LogSink logSink;
    public final String adUnitId;
    public final String requestId;
    public final Object lock = new Object();
    /**
     * Timestamps start at -1 as an unset marker, while the elapsed total starts at 0.
     */
    public long startTimeMs = -1;
    public long endTimeMs = -1;
    public long elapsedMs = 0;
    public long loadTimeMs = -1;
    public long showTimeMs = -1;

    public TimingTracker(Clock clock, LogSink logSink, String str, String str2) {
        this.clock = clock;
        this.logSink = logSink;
        this.adUnitId = str;
        this.requestId = str2;
    }
}
