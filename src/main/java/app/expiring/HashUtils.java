/*
 * Little-endian word readers and 64-bit mixing steps for hashing byte arrays. weakHashPair reads
 * four consecutive longs at the offset and writes two mixed results into out.
 */
package app.expiring;

public final class HashUtils {
    // Mixes two 64-bit values using the given multiplier.
    public static long hashMix(long h, long seed, long m) {
        h = (h ^ seed) * m;

        h = (h ^ (h >>> 47) ^ seed) * m;

        return (h ^ (h >>> 47)) * m;
    }

    public static long readInt32LE(int offset, byte[] bytes) {
        long bL = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 255 stops a negative byte from sign-extending, so the bytes 0x01, 0x02,
            // 0x03, 0x04 give 0x04030201.
            bL |= (((long) 255) & ((long) bytes[offset + i])) << (i * 8);
        }
        return bL;
    }

    public static long readLong64LE(int offset, byte[] bytes) {
        long bL = 0;
        for (int i = 0; i < 8; i++) {
            bL |= (((long) 255) & ((long) bytes[offset + i])) << (i * 8);
        }
        return bL;
    }

    /**
     * Needs 32 readable bytes from offset and an out array of at least two slots; otherwise an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void weakHashPair(byte[] bytes, int offset, long h, long seed, long[] out) {

        long word0 = readLong64LE(offset, bytes);
        long word1 = readLong64LE(offset + 8, bytes);
        long word2 = readLong64LE(offset + 16, bytes);
        long word3 = readLong64LE(offset + 24, bytes);

        long a = h + word0;
        long b = Long.rotateRight(seed + a + word3, 21);
        long c = word1 + a + word2;

        b = Long.rotateRight(c, 44) + b;
        out[0] = c + word3;
        out[1] = b + a;
    }
}
