/*
 * Extracts an entire input as one sample on a single track. sniff matches a leading integer
 * against the expected signature, and init declares the track and an unseekable map. read then
 * copies up to 1024 bytes per call until end of input and emits one sample covering every byte
 * copied. The state runs 0 before init, 1 while reading and 2 once the sample is written.
 */
package app.ads2;

public final class ChunkExtractor implements Extractor {
    public int bytesWritten;
    public int state;
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public final int signature;
    public final int signatureLength;
    public final String language;

    public ChunkExtractor(int signature, int signatureLength, String language) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.language = language;
    }

    @Override
    public final int read(DataReader dataReader, PositionHolder positionHolder) {
        // Any state other than 1 or 2 means init has not run, which is an error; once finished, -1
        // tells the caller nothing more will come.
        int state = this.state;
        if (state != 1) {
            if (state != 2) {
                throw new IllegalStateException();
            }
            return -1;
        }
        TrackOutput trackOutput = this.trackOutput;
        int read = trackOutput.sample(dataReader, 1024, true);
        // -1 marks end of input: the accumulated byte count becomes the size of the one sample at
        // time 0, and the counter resets. For example, reads of 1024, 1024 and 300 bytes give one
        // 2348-byte sample.
        if (read == -1) {
            this.state = 2;
            this.trackOutput.sampleMetadata(0L, 1, this.bytesWritten, 0, null);
            this.bytesWritten = 0;
        } else {
            this.bytesWritten += read;
        }
        // 0 asks the caller to call read again.
        return 0;
    }

    @Override
    public final boolean sniff(DataReader dataReader) {
        int length = this.signatureLength;
        int signature = this.signature;
        // Both signature values must be set; -1 in either fails the argument check.
        Preconditions2.checkArgument(signature != -1 && length != -1);
        ParsableBytes parsableByteArray = new ParsableBytes(length);
        byte[] data = parsableByteArray.data;
        ((DefaultDataReader) dataReader).readFully(data, 0, length, false);
        return parsableByteArray.readInt() == signature;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackOutput track = this.trackOutput = output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.language = LanguageUtil.normalize(this.language);
        track.format(new Format(formatBuilder));
        this.output.endTracks();
        this.output.setSeekMap(new UnseekableSeekMap());
        this.state = 1;
    }

    @Override
    public final void seek(long j, long j2) {
        // Seeking to position 0, or any seek while still reading, restarts counting; after
        // completion, a seek to a non-zero position leaves the extractor finished.
        if (j == 0 || this.state == 1) {
            this.state = 1;
            this.bytesWritten = 0;
        }
    }
}
