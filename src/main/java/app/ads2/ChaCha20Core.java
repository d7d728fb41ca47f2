/*
 * Base for a ChaCha20-style keystream generator. Subclasses build the initial 16-word state from
 * the key words, counter and nonce, and keystreamBlock mixes a copy of that state, adds the
 * original back word by word and serializes the sum.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

public abstract class ChaCha20Core {

    public final int[] keyWords;
    public final int rounds;

    public ChaCha20Core(byte[] key, int rounds) throws InvalidKeyException {
        // Any key other than exactly 32 bytes is rejected before conversion.
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.keyWords = ChaCha20Util.toIntArray(key);
        this.rounds = rounds;
    }

    public abstract int[] computeBlock(int blockCounter, int[] nonceWords);

    public abstract int getNonceLength();

    // Produces 64 bytes of keystream.
    public final ByteBuffer keystreamBlock(int blockCounter, byte[] nonce) {
        int[] states = computeBlock(blockCounter, ChaCha20Util.toIntArray(nonce));
        int[] block = states.clone();
        ChaCha20Util.shuffleState(block);
        for (int i = 0; i < 16; i++) {
            // Adding the unmixed input to the mixed copy is the feed-forward step, and the sum
            // wraps modulo 2^32 through int overflow.
            states[i] += block[i];
        }
        ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // The int view writes through to the byte buffer without moving its position, so the
        // returned buffer reads all 64 bytes from index 0 in little-endian word order.
        buffer.asIntBuffer().put(states, 0, 16);
        return buffer;
    }
}
