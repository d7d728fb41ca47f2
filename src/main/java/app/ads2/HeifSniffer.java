/*
 * Extractor for one image container type. sniff checks two 4-byte values in the stream header;
 * reading, initialising and seeking are all delegated to a ChunkExtractor set up with the heif
 * MIME type.
 */
package app.ads2;

public final class HeifSniffer implements Extractor {
    /**
     * A four-byte scratch buffer that sniff reuses for each peek.
     */
    public final ParsableBuffer buffer = new ParsableBuffer(4);
    public final ChunkExtractor delegate;

    public HeifSniffer() {
        delegate = new ChunkExtractor(-1, -1, "image/heif");
    }

    @Override
    public final int read(DataReader input, SeekPosition seekPosition) {
        return delegate.read(input, seekPosition);
    }

    // Accepts input that starts with an 'ftyp' box whose brand is 'heic'.
    @Override
    public final boolean sniff(DataReader input) {
        ((IconType) input).advancePeekPosition(4, false);
        // Peeks do not consume input, so read can later start from the same place.
        IconType extractorInput = (IconType) input;
        ParsableBuffer peekBuffer = buffer;
        // Reset before each peek so readInt reads the four bytes just peeked.
        peekBuffer.reset(4);
        extractorInput.peekFully(peekBuffer.data, 0, 4, false);
        // The first four bytes are skipped; the next word must equal this constant, and only then
        // is the following word compared with the second constant.
        if (peekBuffer.readInt() == 1718909296) {
            peekBuffer.reset(4);
            extractorInput.peekFully(peekBuffer.data, 0, 4, false);
            if (peekBuffer.readInt() == 1751476579) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void init(CardPresenter output) {
        delegate.init(output);
    }

    @Override
    public final void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }
}
