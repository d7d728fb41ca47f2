/*
 * Seek map over a table of sample numbers and byte offsets. It converts a target time to a sample
 * number, finds the last entry at or before it, and returns that entry plus the next one as seek
 * points. timeOffsetUs is added to every byte offset.
 */
package app.ads2;

public final class SeekTableSeekMap implements SeekMap {
    public final SeekTable table;
    public final long timeOffsetUs;

    public SeekTableSeekMap(SeekTable table, long timeOffsetUs) {
        this.table = table;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long targetUs) {
        SeekTable t = this.table;
        Preconditions2.checkNotNull(t.seekEntries);
        PlaylistListTypeToken entries = t.seekEntries;
        long[] timesUs = entries.samples;
        // The target becomes a sample number clamped to 0 through totalSamples minus 1; e.g. at
        // 44,100 Hz, 2,000,000 us gives sample 88,200.
        long clampedUs = Math.max(0L, Math.min((t.sampleRate * targetUs) / 1000000, t.totalSamples + -1));
        int idx = MediaUtil.binarySearchFloor(timesUs, clampedUs, false);
        // With no entry at or before that sample, the first point uses time 0 and offset 0 plus
        // the adjustment.
        long firstTimeUs = idx == -1 ? 0L : timesUs[idx];
        long[] offsets = entries.offsets;
        long firstOffset = idx != -1 ? offsets[idx] : 0L;
        int rate = t.sampleRate;
        long firstSeekTimeUs = (firstTimeUs * 1000000) / rate;
        long offsetAdj = this.timeOffsetUs;
        SeekPoint first = new SeekPoint(firstSeekTimeUs, firstOffset + offsetAdj);
        // A second point is added only when the first point misses the target and a later entry
        // exists. Sample numbers convert back to microseconds, so 88,200 at 44,100 Hz is 2,000,000
        // us.
        if (firstSeekTimeUs != targetUs && idx != timesUs.length - 1) {
            int nextIdx = idx + 1;
            long nextTimeUs = timesUs[nextIdx];
            long nextOffset = offsets[nextIdx];
            long nextSeekTimeUs = (nextTimeUs * 1000000) / rate;
            SeekPoint second = new SeekPoint(nextSeekTimeUs, nextOffset + offsetAdj);
            return new SeekPoints(first, second);
        }
        return new SeekPoints(first, first);
    }

    @Override
    public final long getDurationUs() {
        return table.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
