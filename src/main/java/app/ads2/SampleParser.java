/*
 * Records one sample span on the iterator. It saves the buffer and its current position as the
 * start, moves the buffer forward by j bytes, stores the new position in size and keeps the box
 * parser.
 */
package app.ads2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleParser extends MediaBoxIterator implements BoxHandler {
    @Override
    public final void parseSample(DataBuffer dataBuffer, ByteBuffer byteBuffer, long j, BoxParser boxParser) {
        dataBuffer.getPosition();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.buffer = dataBuffer;
        this.position = dataBuffer.getPosition();
        // Example: a position of 100 with j of 20 moves the buffer to 120, leaving position 100
        // and size 120. size is therefore an end offset, not a length.
        long b2 = dataBuffer.getPosition() + j;
        ((Buffer) dataBuffer.buffer).position((int) b2);
        this.size = dataBuffer.getPosition();
        this.boxParser = boxParser;
    }
}
