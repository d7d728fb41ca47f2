/*
 * Turns an initial fling velocity into a travelled distance and a duration in milliseconds, both
 * derived from one log deceleration term. The constructor fixes a friction and a density-scaled
 * coefficient. computeLogDeceleration derives ln(|v| × 0.35 / (friction × coefficient)), and
 * computeFlingInfo feeds that through two exponentials built on the shared decay ratio. Results
 * are magnitudes because abs drops the velocity's sign; FlingDecaySpec applies the sign again.
 */
package animation;

import app.events.FloatHashCombiner;

import unit.Density;

public final class FlingCalculator {
    public final Density density;
    public final float friction;
    public final float getFlingInfo;

    public final FlingInfo computeFlingInfo(float velocity) {
        double logDeceleration = computeLogDeceleration(velocity);
        float decayRatio = DecayConstants.decayRatio;
        // With ratio r ≈ 2.358, distance is friction × coefficient × e^(1.736 L), and duration is
        // e^(0.736 L) seconds cut to whole ms. At L = 0 that gives exactly friction × coefficient
        // and 1000 ms.
        return new FlingInfo(velocity, (float) (Math.exp((((double) decayRatio) / (((double) decayRatio) - 1.0d)) * logDeceleration) * ((double) (this.friction * this.getFlingInfo))), (long) (Math.exp(logDeceleration / (((double) decayRatio) - 1.0d)) * 1000.0d));
    }

    public final double computeLogDeceleration(float velocity) {
        float[] splineTable = FlingTables.splineTable;
        // Zero velocity gives ln 0, which is negative infinity; that drives both exponentials to
        // 0, so distance and duration come out 0.
        return Math.log(((double) (Math.abs(velocity) * 0.35f)) / ((double) (this.friction * this.getFlingInfo)));
    }

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        this.density = density;
        float screenDensity = density.getDensity();
        float decayRatio = DecayConstants.decayRatio;
        // physical deceleration coefficient scaled by the screen density
        this.getFlingInfo = screenDensity * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * Immutable result of one fling computation, compared and hashed field by field.
     */
    public static final class FlingInfo {
        public final float distance;
        public final long duration;
        public final float initialVelocity;

        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        @Override
        public final boolean equals(Object obj) {
            float f;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) obj;
            float otherVelocity = flingInfo.initialVelocity;
            float ownVelocity = this.initialVelocity;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(ownVelocity, otherVelocity) == 0) {
                float ownDistance = this.distance;
                float otherDistance = flingInfo.distance;
                f = Float.compare(ownDistance, otherDistance);
                if (f == 0) {
                    return this.duration == flingInfo.duration;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return Long.hashCode(this.duration) + FloatHashCombiner.combine(Float.hashCode(this.initialVelocity) * 31, this.distance, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("FlingInfo(initialVelocity=");
            sb.append(this.initialVelocity);
            sb.append(", distance=");
            sb.append(this.distance);
            sb.append(", duration=");
            // Produces text such as FlingInfo(initialVelocity=1.0, distance=2.0, duration=3).
            return FlingFormatter.appendLongAndChar(sb, this.duration, ')');
        }
    }
}
