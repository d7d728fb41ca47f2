/*
 * Wraps a SampleSource and shifts its timeline by offsetUs. Samples read from upstream are
 * reported later by offsetUs, and skip positions are shifted back before reaching upstream.
 */
package app.ads2;

public final class TimeOffsetStream implements SampleSource {

    public final SampleSource upstream;
    public final long offsetUs;

    public TimeOffsetStream(SampleSource upstream, long timeOffsetUs) {
        this.upstream = upstream;
        this.offsetUs = timeOffsetUs;
    }

    @Override
    public boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public void maybeThrowError() {
        upstream.maybeThrowError();
    }

    @Override
    public int readData(MediaFormatHolder formatHolder,
            SampleBuffer buffer,
            int readFlags) {
        int result = upstream.readData(formatHolder, buffer, readFlags);
        // A sample was read; shift its timestamp by the offset.
        if (result == -4) {
            // With offsetUs 1000, an upstream sample at 500 is reported at 1500.
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        // Inverse of the readData shift: skipData(1500) with offset 1000 asks upstream for 500.
        return upstream.skipData(positionUs - offsetUs);
    }
}
