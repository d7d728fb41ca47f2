package unnamed;

/**
 * Maps a value from one range onto another in a straight line: {@code inFrom} gives {@code outFrom},
 * {@code inTo} gives {@code outTo}; values outside the input range give the nearer output bound.
 */
public final class RangeMapper {

    private RangeMapper() {
    }

    public static float map(float inFrom, float inTo, float outFrom, float outTo, int value) {
        return map(inFrom, inTo, outFrom, outTo, (float) value);
    }

    public static float map(float inFrom, float inTo, float outFrom, float outTo, float value) {
        if (inFrom == inTo) {
            return value < inFrom ? outFrom : outTo;
        }
        float fraction = Math.max(0f, Math.min(1f, (value - inFrom) / (inTo - inFrom)));
        return outFrom + fraction * (outTo - outFrom);
    }
}
