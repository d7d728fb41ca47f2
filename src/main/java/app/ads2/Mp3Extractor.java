/*
 * Extracts frame-based audio from an ExtractorInput into one track. synchronize finds a run of
 * frame headers that agree under a mask, after peeking metadata at input position 0, and stores
 * the matched header in state. The first read builds a seek map and the output format, and each
 * read after that copies one frame into sampleQueue, timed from the running sample count. init
 * must run before read, and seek clears state so the next read synchronizes again.
 */
package app.ads2;

import com.google.android.gms.internal.ads.zzagv;
import com.google.android.gms.internal.ads.zzagz;
import com.google.android.gms.internal.ads.zzbx;
import com.google.android.gms.internal.ads.zzby;

import java.io.EOFException;

public final class Mp3Extractor implements Extractor {
    public static final int SCRATCH_LENGTH = 10;
    public TrackOutput trackOutput;
    public final Id3Peeker reader;
    public final ParsableByteArray scratch;
    public final TeamAction header = new TeamAction();
    public final PageSelectedEvent xingFrameInfo = new PageSelectedEvent();
    /**
     * Input position of the first audio frame, after any tag frame; a read positioned before it
     * skips forward to it.
     */
    public long firstSamplePosition;
    /**
     * -9223372036854775807L marks an unset time; the first frame after construction or seek takes
     * its time from the seeker.
     */
    public long firstSampleTimeUs;
    public long elapsedSamples = 0;
    public TimedSource seeker;
    /**
     * Bytes still to copy from the current frame; a nonzero value means a frame is split across
     * read calls.
     */
    public int remainingSampleBytes;
    public boolean seekingDisabled;
    public zzby id3Metadata;
    public CardPresenter output;
    public TrackOutput sampleQueue;
    /**
     * Header word matched by synchronize; 0 forces a fresh synchronize on the next read.
     */
    public int state;

    public Mp3Extractor() {
        this(0);
    }

    public Mp3Extractor(int flags) {
        this.scratch = new ParsableByteArray(SCRATCH_LENGTH);
        this.firstSampleTimeUs = -9223372036854775807L;
        this.reader = new Id3Peeker();
        this.sampleQueue = new ViewModel();
    }

    public final ConstantBitrateSeeker computeSeeker(ExtractorInput input) {
        // Peeks the next 4 bytes and builds a constant bitrate seeker from that header, the stream
        // length and the read position.
        input.peekFully(this.scratch.data, 0, 4, false);
        this.scratch.setPosition(0);
        this.header.setForHeaderData(this.scratch.readInt());
        return new ConstantBitrateSeeker(input.streamLength, input.position, this.header);
    }

    public final boolean checkEndOfInput(ExtractorInput input) {
        long dataEndPosition;
        TimedSource timedSource = this.seeker;
        // Input counts as ended once the peek position passes 4 bytes before the seeker's data
        // end, so data end 1000 with peek position 997 ends it. Otherwise the next 4 bytes are
        // peeked into scratch.
        if (timedSource != null && (dataEndPosition = timedSource.getDataEndPosition()) != -1 && input.getPeekPosition() > dataEndPosition + -4) {
            return true;
        }
        try {
            // Lets the catch below compile although the callee declares no checked exception.
            if (false) {
                throw (EOFException) null;
            }
            return !input.peekFully(this.scratch.data, 0, 4, true);
        } catch (EOFException unused) {
            return true;
        }
    }

    @Override
    public final int read(DataReader dataReader, PositionHolder positionHolder) {
        ExtractorInput extractorInput = (ExtractorInput) dataReader;
        Preconditions2.checkStateNotNull(this.trackOutput);
        int sdkInt = Util.sdkInt;
        // State 0 means no synchronized header, so synchronize consumes bytes up to the first
        // frame; running out of input there ends extraction.
        if (this.state == 0) {
            try {
                if (false) {
                    throw (EOFException) null;
                }
                synchronize(extractorInput, false);
            } catch (EOFException unused) {
                return endOfInput();
            }
        }
        if (this.seeker == null) {
            ParsableByteArray parsableByteArray = new ParsableByteArray(this.header.frameSize);
            extractorInput.peekFully(parsableByteArray.getData(), 0, this.header.frameSize, false);
            TeamAction teamAction = this.header;
            // The tag offset depends on the version bit and channel count: with the bit set, one
            // channel gives 21 and any other count 36; with it clear, one channel gives 13 and any
            // other count 21.
            int i3 = (teamAction.version & 1) != 0 ? teamAction.channels != 1 ? 36 : 21 : teamAction.channels == 1 ? 13 : 21;
            int i = 0;
            if (parsableByteArray.bytesLeft() >= i3 + 4) {
                parsableByteArray.setPosition(i3);
                i = parsableByteArray.readInt();
            }
            if (i != 1483304551 && i != 1231971951) {
                // Failing that, offset 36 is checked for 1447187017 when at least 40 bytes remain.
                if (parsableByteArray.bytesLeft() >= 40) {
                    parsableByteArray.setPosition(36);
                    i = parsableByteArray.readInt() == 1447187017 ? 1447187017 : 0;
                } else {
                    i = 0;
                }
            }
            TimedSource b;
            if (i == 1447187017) {
                // The tag frame is skipped so it is never emitted as audio.
                b = InfoSeeker.create(extractorInput.getLength(), extractorInput.getPosition(), this.header, parsableByteArray);
                extractorInput.skipFully(this.header.frameSize);
            } else if (i == 1483304551 || i == 1231971951) {
                XingFrame xingFrame = XingFrame.parse(this.header, parsableByteArray);
                // Delay and padding from the tag are used only when not already set from metadata
                // and neither is -1.
                if (!this.xingFrameInfo.hasGaplessInfo() && xingFrame.encoderDelay != -1 && xingFrame.encoderPadding != -1) {
                    this.xingFrameInfo.encoderDelay = xingFrame.encoderDelay;
                    this.xingFrameInfo.encoderPadding = xingFrame.encoderPadding;
                }
                XingSeeker xingSeeker = XingSeeker.create(extractorInput.getLength(), xingFrame, extractorInput.getPosition());
                b = xingSeeker;
                extractorInput.skipFully(this.header.frameSize);
                // For 1231971951, an unseekable result is swapped for a constant bitrate seeker
                // built from the header after the tag frame.
                if (!xingSeeker.isSeekable() && i == 1231971951) {
                    b = computeSeeker(extractorInput);
                }
            } else {
                // Without a tag, the first frame is audio, so the peek is rewound and the frame
                // stays unread.
                extractorInput.resetPeekPosition();
                b = null;
            }
            zzby metadata = this.id3Metadata;
            long position = extractorInput.getPosition();
            FrameTableSeeker frameTableSeeker = null;
            // A zzagv metadata entry takes priority over any tag seeker, and only the first one is
            // used. Its duration comes from the first zzagz entry whose a is TLEN: d.get(0) is
            // read as milliseconds and converted to microseconds. The duration stays unset if
            // there is no such entry.
            if (metadata != null) {
                int entryCount = metadata.a();
                for (int index = 0; index < entryCount; index++) {
                    zzbx entry = metadata.b(index);
                    if (entry instanceof zzagv) {
                        zzagv frameTable = (zzagv) entry;
                        long durationUs = -9223372036854775807L;
                        int count = metadata.a();
                        for (int other = 0; other < count; other++) {
                            zzbx otherEntry = metadata.b(other);
                            if (otherEntry instanceof zzagz) {
                                zzagz textFrame = (zzagz) otherEntry;
                                if (textFrame.a.equals("TLEN")) {
                                    durationUs = Util.msToUs(Long.parseLong((String) textFrame.d.get(0)));
                                    break;
                                }
                            }
                        }
                        frameTableSeeker = FrameTableSeeker.create(position, frameTable, durationUs);
                        break;
                    }
                }
            }
            // With seeking disabled, the map is unseekable with duration -9223372036854775807L;
            // otherwise a missing seeker falls back to a constant bitrate one.
            if (this.seekingDisabled) {
                b = new UnseekableSeekMap(-9223372036854775807L, 0L);
            } else {
                if (frameTableSeeker != null) {
                    b = frameTableSeeker;
                }
                if (b != null) {
                    b.isSeekable();
                } else {
                    b = computeSeeker(extractorInput);
                }
            }
            this.seeker = b;
            this.output.seekMap(b);
            TrackOutput sampleQueue = this.sampleQueue;
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setSampleMimeType(this.header.mimeType);
            formatBuilder.setDefaultMaxInputSize();
            formatBuilder.setChannelCount(this.header.channels);
            formatBuilder.setSampleRate(this.header.sampleRate);
            formatBuilder.setEncoderDelay(this.xingFrameInfo.encoderDelay);
            formatBuilder.setEncoderPadding(this.xingFrameInfo.encoderPadding);
            formatBuilder.setMetadata(this.id3Metadata);
            sampleQueue.format(formatBuilder.build());
            this.firstSamplePosition = extractorInput.getPosition();
        } else if (this.firstSamplePosition != 0) {
            // After a seek or resync, the input may lie before the first frame; skipping forward
            // keeps metadata and tag bytes out of the samples.
            long currentPosition = extractorInput.getPosition();
            long j = this.firstSamplePosition;
            if (currentPosition < j) {
                extractorInput.skipFully((int) (j - currentPosition));
            }
        }
        int i5 = this.remainingSampleBytes;
        if (i5 == 0) {
            // A new frame starts here: its 4-byte header is peeked and must match state under the
            // mask and have a valid size.
            extractorInput.resetPeekPosition();
            if (checkEndOfInput(extractorInput)) {
                return endOfInput();
            }
            this.scratch.setPosition(0);
            int q2 = this.scratch.readInt();
            if ((q2 & -128000) != (this.state & -128000) || TextJoiner.getFrameSize(q2) == -1) {
                // On a mismatch, one byte is dropped and state is cleared, so the next read
                // resynchronizes.
                extractorInput.skipFully(1);
                this.state = 0;
                return 0;
            }
            this.header.setForHeaderData(q2);
            if (this.firstSampleTimeUs == -9223372036854775807L) {
                this.firstSampleTimeUs = this.seeker.getTimeUs(extractorInput.getPosition());
            }
            i5 = this.header.frameSize;
            this.remainingSampleBytes = i5;
            if (this.seeker instanceof SeekTable) {
                long timeUs = ((this.elapsedSamples + this.header.samplesPerFrame) * 1000000L) / this.header.sampleRate;
                throw null;
            }
        }
        int c = this.sampleQueue.sampleData(dataReader, i5, true);
        if (c == -1) {
            return endOfInput();
        }
        int i6 = this.remainingSampleBytes - c;
        this.remainingSampleBytes = i6;
        if (i6 > 0) {
            return 0;
        }
        // Time is the first frame time plus elapsed samples over the sample rate; for example,
        // 1152 elapsed samples at 44100 Hz add 1152000000 / 44100 = 26122 microseconds.
        this.sampleQueue.sampleMetadata(this.firstSampleTimeUs + ((this.elapsedSamples * 1000000L) / this.header.sampleRate), 1, this.header.frameSize, 0, null);
        this.elapsedSamples += this.header.samplesPerFrame;
        this.remainingSampleBytes = 0;
        return 0;
    }

    /**
     * Returns -1, which read passes to its caller as end of input.
     */
    private int endOfInput() {
        SeekMap seekMap = this.seeker;
        if (seekMap instanceof SeekTable) {
            long durationUs = ((this.elapsedSamples * 1000000L) / this.header.sampleRate) + this.firstSampleTimeUs;
            if (seekMap.getDurationUs() != durationUs) {
                throw null;
            }
        }
        return -1;
    }

    @Override
    public final boolean sniff(DataReader dataReader) {
        return synchronize((ExtractorInput) dataReader, true);
    }

    @Override
    public final void init(CardPresenter output) {
        this.output = output;
        // Opens a single track with id 0 and type 1, replacing the ViewModel queue set in the
        // constructor.
        TrackOutput e = output.track(0, 1);
        this.sampleQueue = e;
        this.trackOutput = e;
        this.output.endTracks();
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clears synchronization and timing so the next read resynchronizes and takes a fresh
        // first frame time from the seeker.
        this.state = 0;
        this.firstSampleTimeUs = -9223372036854775807L;
        this.elapsedSamples = 0L;
        this.remainingSampleBytes = 0;
        if (this.seeker instanceof SeekTable) {
            throw null;
        }
    }

    public final boolean synchronize(ExtractorInput input, boolean sniffing) {
        try {
            int validFrameCount = 0;
            int peekedId3Bytes = 0;
            int candidateSynchronizerHeader = 0;
            input.peekOffset = 0;
            // Metadata is looked for only at input position 0; when not sniffing, its bytes are
            // consumed right away.
            if (input.position == 0) {
                zzby metadata = this.reader.peekId3Data(input, null);
                this.id3Metadata = metadata;
                if (metadata != null) {
                    this.xingFrameInfo.setFromMetadata(metadata);
                }
                peekedId3Bytes = (int) input.getPeekPosition();
                if (!sniffing) {
                    input.skipFully(peekedId3Bytes);
                }
            }
            int searchedBytes = 0;
            while (true) {
                if (!checkEndOfInput(input)) {
                    this.scratch.setPosition(0);
                    int q = this.scratch.readInt();
                    int frameSize;
                    // A header is accepted if it is the first candidate, or matches the candidate
                    // under the mask, and also has a valid frame size. The first accepted header
                    // is parsed into header, and four accepted in a row end the search.
                    if ((candidateSynchronizerHeader == 0 || (-128000 & q) == (candidateSynchronizerHeader & -128000)) && (frameSize = TextJoiner.getFrameSize(q)) != -1) {
                        validFrameCount++;
                        if (validFrameCount != 1) {
                            if (validFrameCount == 4) {
                                break;
                            }
                        } else {
                            this.header.setForHeaderData(q);
                            candidateSynchronizerHeader = q;
                        }
                        // The header's 4 bytes were already peeked, so only the rest of the frame
                        // is skipped.
                        input.advancePeekPosition(frameSize - 4, false);
                    } else {
                        int nextSearchedBytes = searchedBytes + 1;
                        // The search gives up after 131072 bytes when reading or 32768 when
                        // sniffing; it then returns false when sniffing and throws a malformed
                        // ParserException otherwise.
                        if (searchedBytes == (true != sniffing ? 131072 : 32768)) {
                            if (sniffing) {
                                return false;
                            }
                            throw ParserException.createMalformed("Searched too many bytes.", null);
                        } else {
                            // A sniff restarts peeking one byte further past the metadata, while a
                            // read consumes one byte; both drop the candidate.
                            if (sniffing) {
                                input.peekOffset = 0;
                                input.advancePeekPosition(peekedId3Bytes + nextSearchedBytes, false);
                            } else {
                                input.skipFully(1);
                            }
                            validFrameCount = 0;
                            candidateSynchronizerHeader = 0;
                            searchedBytes = nextSearchedBytes;
                        }
                    }
                } else if (validFrameCount <= 0) {
                    // End of input with no accepted header throws EOFException, which read turns
                    // into end of input; with one to three accepted headers, the candidate is
                    // still used.
                    throw new EOFException();
                } else {
                    break;
                }
            }
            if (sniffing) {
                // On success, a sniff consumes the metadata and searched bytes so the input sits
                // at the first frame, while a read rewinds the peek to that frame.
                input.skipFully(peekedId3Bytes + searchedBytes);
            } else {
                input.peekOffset = 0;
            }
            this.state = candidateSynchronizerHeader;
            return true;
        } catch (Throwable thrown) {
            // EOFException passes out unchanged, so read's catch still sees it.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
