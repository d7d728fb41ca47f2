/*
 * Iterates over boxes parsed one at a time from a shared data buffer, between position and
 * endPosition. hasNext parses ahead into nextBox, and next hands that box out first. EOF_MARKER in
 * nextBox records that the end was reached, so later calls stop at once. Parse failures end the
 * iteration instead of surfacing as IOExceptions.
 */
package app.ads2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import e5.Logging;

public class MediaBoxIterator implements Iterator<Box>, Closeable, BoxContainer {
    /**
     * A sentinel compared by identity; it is never returned as a box.
     */
    public static final EofBox EOF_MARKER = new EofBox("eof ");
    /**
     * Within this code, the list is read only by toString.
     */
    public final ArrayList<Box> boxes = new ArrayList<>();
    public BoxParser boxParser;
    public DataBuffer dataBuffer;
    public Box nextBox = null;
    public long position = 0;
    public long endPosition = 0;

    static {
        Logging.forClass(MediaBoxIterator.class);
    }

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        // Once the end sentinel is set, hasNext stays false without touching the buffer.
        if (this.nextBox == EOF_MARKER) {
            return false;
        }
        if (this.nextBox != null) {
            return true;
        }
        try {
            // Parses ahead so that hasNext can answer; the box waits in nextBox for the next call
            // to next.
            this.nextBox = next();
            return true;
        } catch (NoSuchElementException e) {
            this.nextBox = EOF_MARKER;
            return false;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Box next() {
        // A box already fetched by hasNext is returned first and its slot cleared, so it is handed
        // out only once.
        if (this.nextBox != null && this.nextBox != EOF_MARKER) {
            Box box = this.nextBox;
            this.nextBox = null;
            return box;
        } else if (this.dataBuffer == null || this.position >= this.endPosition) {
            this.nextBox = EOF_MARKER;
            throw new NoSuchElementException();
        } else {
            try {
                // The buffer's position is moved to this iterator's own offset and read back after
                // parsing; locking the buffer keeps those steps together against anything else
                // that locks the same buffer.
                synchronized (this.dataBuffer) {
                    ((Buffer) this.dataBuffer.buffer).position((int) this.position);
                    Box parseBox = ((DefaultBoxParser) this.boxParser).parseBox(this.dataBuffer, this);
                    this.position = this.dataBuffer.getPosition();
                    return parseBox;
                }
            } catch (EOFException e) {
                // A short read or any other read failure ends iteration the same way as reaching
                // the end, and hasNext turns this into false.
                throw new NoSuchElementException();
            } catch (IOException e2) {
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append("[");
        for (int i = 0; i < this.boxes.size(); i++) {
            if (i > 0) {
                stringBuilder.append(";");
            }
            stringBuilder.append(((Box) this.boxes.get(i)).toString());
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
