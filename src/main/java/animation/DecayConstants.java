/*
 * Holds one ratio, ln 0.78 / ln 0.9, about 2.358, used in fling decay math.
 */
package animation;

public final class DecayConstants {
    public static final float decayRatio = (float) (Math.log(0.78d) / Math.log(0.9d));
}
