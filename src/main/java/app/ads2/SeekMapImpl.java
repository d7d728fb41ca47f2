/*
 * Seek helper over a table of positions. seek snaps a requested position down to a table entry and
 * stores it, getNextSeekPosition hands that stored position out once in encoded form, and
 * createSeekMap builds a seek map from the source table and lastPosition.
 */
package app.ads2;

public final class SeekMapImpl implements StreamSeeker {
    public final SeekTable source;
    public final PlaylistListTypeToken index;
    public long lastPosition;
    public long pendingPosition;

    public SeekMapImpl(SeekTable source, PlaylistListTypeToken idx) {
        this.source = source;
        this.index = idx;
        // -1 marks that no position is set, for both fields.
        this.lastPosition = -1L;
        this.pendingPosition = -1L;
    }

    @Override
    public final void seek(long position) {
        long[] positions = index.positions;
        // Stores the table entry found by binarySearchFloor for the requested position, not the
        // requested value itself.
        pendingPosition = positions[MediaUtil.binarySearchFloor(positions, position, true)];
    }

    @Override
    public final long getNextSeekPosition(IconType input) {
        long result = pendingPosition;
        if (result >= 0) {
            pendingPosition = -1L;
            // Encoded as -(p + 2), so any p >= 0 gives a value below -1. For example, p 1000 gives
            // -1002 and p 0 gives -2, while -1 means nothing is pending. The stored position is
            // cleared first, so it is returned only once.
            return -(result + 2);
        }

        return -1;
    }

    @Override
    public final SeekMap createSeekMap() {
        // Precondition: lastPosition must already hold a value other than -1, or checkState fails.
        Preconditions2.checkState(this.lastPosition != -1);

        return new SeekTableSeekMap(this.source, this.lastPosition);
    }
}
