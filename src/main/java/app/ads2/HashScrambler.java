/*
 * Mixes hash codes by a multiply, a rotate and a second multiply to spread their bits; null hashes
 * as 0, and scramble(0) is 0.
 */
package app.ads2;

public final class HashScrambler {
    public static final HashSeed DEFAULT_SEED = new HashSeed(1);

    public static int scramble(int h) {
        return Integer.rotateLeft(-862048943 * h, 15) * 461845907;
    }

    public static int hashOf(Object obj) {
        return scramble(obj == null ? 0 : obj.hashCode());
    }
}
