/*
 * Precomputes a 101-point table mapping time fraction i/100 to the fraction of fling distance
 * covered, and reads it back by linear interpolation. The static block runs once at class load, so
 * the table is filled before any lookup. computeFlingResult returns the distance at a given time
 * fraction together with the slope of the segment it falls in. FlingDecaySpec scales those into
 * values and velocities.
 */
package animation;

import app.events.Interpolator;

public final class FlingTables {
    /**
     * Entry 0 comes out near 0, and entry 100 is set to exactly 1.
     */
    public static final float[] splineTable = new float[101];

    /**
     * Pairs a distance fraction with its rate of change per unit of time fraction, compared and
     * hashed by value.
     */
    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult flingResult = (FlingResult) obj;
            if (Float.compare(this.distanceCoefficient, flingResult.distanceCoefficient) != 0) {
                return false;
            }
            return Float.compare(this.velocityCoefficient, flingResult.velocityCoefficient) == 0;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 × hash(distance) + hash(velocity).
            return Float.hashCode(this.velocityCoefficient) + (Float.hashCode(this.distanceCoefficient) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FlingResult(distanceCoefficient=");
            sb.append(this.distanceCoefficient);
            sb.append(", velocityCoefficient=");
            return FloatFormatter.appendFloatAndChar(sb, this.velocityCoefficient, ')');
        }
    }

    public static FlingResult computeFlingResult(float time) {
        float velocityCoefficient;
        float distanceCoefficient;
        float sampleCount = 100;
        // The cast truncates toward zero, so time 0.257 gives index 25. A time of 1 or more yields
        // index 100 or above and takes the end case below.
        int index = (int) (time * sampleCount);
        if (index < 100) {
            float startTime = ((float) index) / sampleCount;
            int nextIndex = index + 1;
            float[] table = splineTable;
            float startDistance = table[index];
            // Slope of the segment from sample index to index + 1, which is 0.01 wide; for index
            // 25 it is (table[26] − table[25]) / 0.01.
            velocityCoefficient = (table[nextIndex] - startDistance) / ((((float) nextIndex) / sampleCount) - startTime);
            distanceCoefficient = Interpolator.interpolate(time, startTime, velocityCoefficient, startDistance);
        } else {
            // At or past the end, the whole distance is covered and motion has stopped.
            distanceCoefficient = 1.0f;
            velocityCoefficient = 0.0f;
        }
        return new FlingResult(distanceCoefficient, velocityCoefficient);
    }

    // Fills the spline table by bisection; the lower bounds carry over between samples.
    static {
        float[] splineTableReverse = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        // Sample i is time fraction alpha = i/100. The search narrows x until the first cubic
        // lands within 1e-5 of alpha.
        for (int i = 0; i < 100; i++) {
            float alpha = (float) i / 100;
            float xMax = 1.0f;
            float x;
            float oneMinusX;
            float coef;
            float xCubed;
            while (true) {
                x = (xMax - xMin) / 2.0f + xMin;
                oneMinusX = 1.0f - x;
                coef = x * 3.0f * oneMinusX;
                xCubed = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coef + xCubed;
                if (Math.abs(tx - alpha) < 1e-05) {
                    break;
                }
                // A value above alpha lowers the upper bound; otherwise the lower bound rises.
                // xMax resets to 1 for each sample.
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
            // The table stores the second cubic evaluated at the found x, not x itself.
            splineTable[i] = (oneMinusX * 0.5f + x) * coef + xCubed;
            float yMax = 1.0f;
            float y;
            float oneMinusY;
            float yCoef;
            float yCubed;
            while (true) {
                y = (yMax - yMin) / 2.0f + yMin;
                oneMinusY = 1.0f - y;
                yCoef = y * 3.0f * oneMinusY;
                yCubed = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * yCoef + yCubed;
                if (Math.abs(dy - alpha) < 1e-05) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                    continue;
                }
                yMin = y;
            }
            splineTableReverse[i] = (y * 0.35000002f + oneMinusY * 0.175f) * yCoef + yCubed;
        }
        splineTableReverse[100] = 1.0f;
        // The last entry is set directly rather than searched, pinning the end of the table to
        // exactly 1.
        splineTable[100] = 1.0f;
    }
}
