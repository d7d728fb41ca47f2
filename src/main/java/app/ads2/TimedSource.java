/*
 * A seek map that also gives a total duration and adjusts times, both in microseconds.
 */
package app.ads2;

public interface TimedSource extends SeekMap {
    long adjustTimeUs(long x);

    long getDurationUs();
}
