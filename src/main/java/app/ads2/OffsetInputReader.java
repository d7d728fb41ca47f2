/*
 * Wraps an upstream reader so that position, peek position and length are reported relative to a
 * start offset. Reads, peeks, skips and peek resets go straight to the upstream reader. The
 * constructor requires an IconType upstream.
 */
package app.ads2;

public final class OffsetInputReader implements DataReader {
    public final DataReader upstream;
    public final long startOffset;

    public OffsetInputReader(IconType upstream, long startOffset) {
        this.upstream = upstream;
        // Construction fails if the upstream position is still before the start offset, so the
        // relative position starts at zero or above.
        Preconditions2.checkArgument(upstream.position >= startOffset);
        this.startOffset = startOffset;
    }

    @Override
    public final int read(int target, byte[] buffer, int length)
            throws CodedException, InputReadException, StreamException, LoaderException, TransferException, DataSpecIOException {
        return this.upstream.read(target, buffer, length);
    }

    @Override
    public final boolean peekFully(byte[] buffer, int offset, int target, boolean fully) {
        return this.upstream.peekFully(buffer, offset, target, fully);
    }

    @Override
    public final boolean readFully(byte[] buffer, int offset, int target, boolean fully) {
        return this.upstream.readFully(buffer, offset, target, fully);
    }

    @Override
    public final void readExactly(int target, byte[] buffer, int length) {
        ((IconType) this.upstream).readFully(buffer, target, length, false);
    }

    @Override
    public final void peekExactly(int target, byte[] buffer, int length) {
        ((IconType) this.upstream).peekFully(buffer, target, length, false);
    }

    @Override
    public final void advancePeekPosition(int target) {
        ((IconType) this.upstream).advancePeek(target);
    }

    @Override
    public final long getPosition() {
        long result = this.upstream.getPosition();
        // Example: an upstream position of 1,200 with a start offset of 1,000 reports 200.
        return result - this.startOffset;
    }

    @Override
    public final long getPeekPosition() {
        long result = this.upstream.getPeekPosition();
        return result - this.startOffset;
    }

    @Override
    public final long getLength() {
        long result = this.upstream.getLength();
        // The same subtraction applies to length: a 5,000-byte upstream with offset 1,000 reports
        // 4,000.
        return result - this.startOffset;
    }

    @Override
    public final void skipFully(int target) {
        ((IconType) this.upstream).skip(target, false);
    }

    @Override
    public final void resetPeekPosition() {
        this.upstream.resetPeekPosition();
    }
}
