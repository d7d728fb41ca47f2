/*
 * Implements a float decay curve on top of FlingCalculator and the spline table. Every query
 * recomputes the fling from the initial velocity and converts play time to a fraction of the
 * duration. It then scales the table's coefficients by the signed distance.
 */
package animation;

import spring.GameScoreState;

import unit.Density;

public final class FlingDecaySpec implements GameScoreState {
    public final FlingCalculator flingCalculator;

    public FlingDecaySpec(Density density) {
        this.flingCalculator = new FlingCalculator(FlingDecayKt.scrollFriction, density);
    }

    @Override
    public final float getVelocityFromNanos(float initialVelocity, long playTimeNanos) {
        FlingCalculator.FlingInfo computeFlingInfo = this.flingCalculator.computeFlingInfo(initialVelocity);
        long duration = computeFlingInfo.duration;
        // Play time is cut to whole ms before dividing, so 250,400,000 ns over a 500 ms fling
        // gives 0.5. The slope times distance over ms is scaled by 1000 to give units per second.
        return (Math.signum(computeFlingInfo.initialVelocity) * FlingTables.computeFlingResult(duration > 0 ? ((float) (playTimeNanos / 1000000)) / ((float) duration) : 1.0f).velocityCoefficient * computeFlingInfo.distance) / ((float) computeFlingInfo.duration) * 1000.0f;
    }

    @Override
    public final float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        FlingCalculator.FlingInfo computeFlingInfo = this.flingCalculator.computeFlingInfo(initialVelocity);
        long duration = computeFlingInfo.duration;
        float signum = Math.signum(computeFlingInfo.initialVelocity);
        // A zero duration makes the fraction 1, which the table maps to the full distance.
        return (signum * FlingTables.computeFlingResult(duration > 0 ? ((float) (playTimeNanos / 1000000)) / ((float) duration) : 1.0f).distanceCoefficient * computeFlingInfo.distance) + initialValue;
    }

    @Override
    public final long getDurationNanos(float initialVelocity) {
        double logDeceleration = this.flingCalculator.computeLogDeceleration(initialVelocity);
        float decayRatio = DecayConstants.decayRatio;
        // Matches computeFlingInfo's duration, cut to whole ms before scaling to ns, so
        // sub-millisecond parts are lost.
        return 1000000 * ((long) (Math.exp(logDeceleration / (((double) decayRatio) - 1.0d)) * 1000.0d));
    }

    @Override
    public final float getTargetValue(float initialValue, float initialVelocity) {
        double logDeceleration = this.flingCalculator.computeLogDeceleration(initialVelocity);
        float decayRatio = DecayConstants.decayRatio;
        // Gives the same distance as computeFlingInfo with the velocity's sign applied, so a
        // negative velocity ends below initialValue.
        return (Math.signum(initialVelocity) * ((float) (Math.exp((((double) decayRatio) / (((double) decayRatio) - 1.0d)) * logDeceleration) * ((double) (this.flingCalculator.friction * this.flingCalculator.getFlingInfo))))) + initialValue;
    }
}
