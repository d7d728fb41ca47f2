/*
 * Gives renderers shared stream and lifecycle handling: replaceStream installs a SampleStream with
 * its formats and time offset, and readSource reads buffers or formats from it, shifting their
 * times by that offset and tracking the furthest time read. Most lifecycle hooks are empty for
 * subclasses to override, while release and reset proceed only when state is 0.
 * createRendererException wraps a failure with the renderer's name, index and format support
 * level.
 */
package app.ads2;

public abstract class BaseRenderer implements Renderer {
    public boolean streamIsFinal;
    public boolean throwingInProgress;
    public RendererConfig configuration;
    public int index;
    public StreamHandle sampleStream;
    public PlaybackClock clock;
    public int state;
    public SampleStream stream;
    public Format[] streamFormats;
    public long streamOffsetUs;
    public long lastResetPositionUs;
    public final Object lock = new Object();
    public final int trackType;
    public final FormatHolder formatHolder;
    /**
     * Furthest offset buffer time read. Long.MIN_VALUE, which is also its start value, means
     * reading reached the stream's end, as hasReadStreamToEnd reports.
     */
    public long readingPositionUs;
    public Timeline timeline;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        this.formatHolder = new FormatHolder();
        this.readingPositionUs = Long.MIN_VALUE;
        this.timeline = Timeline.EMPTY;
    }

    // Waits for any current holder of the lock to release it.
    public final void syncWithLock() {
        synchronized (this.lock) {
        }
    }

    public void onEnabled() {
    }

    public abstract void onDisabled();

    public void onEnable(boolean z, boolean z2) {
    }

    public void onInit() {
    }

    public abstract void onPositionUpdate(boolean z, long j);

    @Override
    public void handleMessage(int i, Object o) {
    }

    public void onRelease() {
    }

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract void onStreamChanged(long j, long j2);

    public final void release() {
        Preconditions2.checkState(this.state == 0);
        onRelease();
    }

    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, PeriodId periodId) {
        // A final stream cannot be replaced. readingPositionUs moves to the new start only if the
        // old stream was read to its end; otherwise the larger position is kept.
        Preconditions2.checkState(!this.streamIsFinal);
        this.stream = stream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(startPositionUs, offsetUs);
    }

    public final void reset() {
        Preconditions2.checkState(this.state == 0);
        FormatHolder formatHolder = this.formatHolder;
        // Clears the held format and DRM session before onReset runs.
        formatHolder.drmSession = null;
        formatHolder.format = null;
        onReset();
    }

    public void setPlaybackSpeed(float f, float f2) {
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    public abstract String getName();

    public abstract void render(long j, long j2);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract int supportsFormat(Format format);

    // Returns -4 when a buffer was read, -5 when a format was read and -3 when nothing was read.
    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        SampleStream stream = this.stream;
        stream.getClass();
        int result = stream.readData(formatHolder, buffer, flags);
        if (result == -4) {
            // A buffer with flag 4 sets readingPositionUs to Long.MIN_VALUE and is reported as -3
            // unless streamIsFinal is set.
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Example: a buffer at 500000 with streamOffsetUs 1000000 becomes 1500000, and
            // readingPositionUs rises to that if it was lower.
            long timeUs = buffer.timeUs += this.streamOffsetUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
        } else if (result == -5) {
            Format format = (Format) formatHolder.format;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE leaves the format as read; any other subsample offset is rebuilt into
            // a new Format with streamOffsetUs added.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                formatHolder.format = new Format(builder);
                return -5;
            }
        }
        return result;
    }

    public int getAdaptationSupport() {
        return 0;
    }

    public final void requireClock() {
        this.clock.getClass();
    }

    public final RendererException createRendererException(Exception exc, Format format, boolean z, int i) {
        // Support level stays 4 without a format or during a nested call. Otherwise it is the low
        // three bits of supportsFormat, so 0x23 gives 3, and the flag is cleared in finally even
        // if the query throws.
        int i2 = 4;
        if (format != null && !this.throwingInProgress) {
            this.throwingInProgress = true;
            try {
                // Lets the catch below compile although supportsFormat declares no checked exception.
                if (false) {
                    throw (RendererException) null;
                }
                i2 = supportsFormat(format) & 7;
            } catch (RendererException unused) {
                // Keeps the default capabilities.
            } finally {
                this.throwingInProgress = false;
            }
        }
        return RendererException.createForRenderer(exc, getName(), this.index, format, i2, z, i);
    }

    public MediaClock getMediaClock() {
        return null;
    }

    public final SampleStream getStream() {
        return this.stream;
    }
}
