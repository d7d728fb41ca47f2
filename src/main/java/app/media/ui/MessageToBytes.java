/*
 * Serializes a PayloadMessage into a byte array of exactly its serialized size. It sizes the array
 * from getSerializedSize, writes through the schema looked up for PayloadMessage, and then
 * requires that no space is left over. Any IOException is rethrown as an unchecked
 * RuntimeException naming the message class.
 */
package app.media.ui;

import java.io.IOException;
import java.util.logging.Logger;

import functions.Transform;
import textutil.Concat;

public final class MessageToBytes implements Transform {
    public static final MessageToBytes INSTANCE = new MessageToBytes();

    @Override
    public final Object apply(Object message) {
        GeneratedMessage message2 = (PayloadMessage) message;
        try {
            // keeps the IOException catch below legal when no call declares it
            if (false) {
                throw (IOException) null;
            }
            int size = message2.getSerializedSize();
            byte[] bArr = new byte[size];
            Logger logger = OutputEncoder.logger;
            ByteArrayEncoder a = new ByteArrayEncoder(bArr, size);
            MessageSchema schema = SchemaLookup.INSTANCE.forClass(PayloadMessage.class);
            EncoderWriter writer = a.writer;
            // Reuses the encoder's own writer when it already has one; otherwise it wraps the
            // encoder in a new EncoderWriter.
            schema.write(message2, writer == null ? new EncoderWriter(a) : writer);
            // A nonzero remainder means the schema wrote fewer bytes than getSerializedSize
            // reported, so the array would end in unwritten zero bytes.
            if (a.remaining() != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            return bArr;
        } catch (IOException e) {
            throw new RuntimeException(Concat.join("Serializing ", message2.getClass().getName(),
                    " to a byte array threw an IOException (should never happen)."), e);
        }
    }
}
