/*
 * Evaluates a damped spring in closed form: given a start position, a start velocity and the
 * elapsed milliseconds, sampleAt returns the position and velocity at that moment packed into one
 * long. On the first call it derives either the characteristic roots or the damped frequency from
 * the public dampingRatio and naturalFrequency fields. It caches these behind the initialized
 * flag, so those fields must be set before the first sample.
 */
package app.animation.spring;

/**
 * Damped spring solver.
 * <p>
 * Solves x″ + 2ζω x′ + ω² x = 0, where ζ is the damping ratio and ω is the
 * undamped natural frequency.
 */
public final class SpringSolver {
    /**
     * sampleAt throws on its first call if this still holds Float.MAX_VALUE.
     */
    public float targetPosition;
    public double dampedFrequency;
    public double naturalFrequency;
    public float dampingRatio;
    public double rootA;
    public double rootB;
    /**
     * Set on the first sampleAt. After that, changes to dampingRatio or naturalFrequency are not
     * reflected in rootA, rootB or dampedFrequency.
     */
    public boolean initialized;

    public final long sampleAt(float position, float velocity, long deltaTimeMillis) {
        if (!this.initialized) {
            if (this.targetPosition == Float.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }

            double dampingRatio = this.dampingRatio;
            double dampingSquare = dampingRatio * dampingRatio;
            // Overdamped case: the two real roots are −ζω ± ω√(ζ² − 1), stored as rootA (the +
            // root) and rootB (the − root).
            if (dampingRatio > (double) 1.0F) {
                double decay = -this.dampingRatio * this.naturalFrequency;
                double spread = this.naturalFrequency * Math.sqrt(dampingSquare - (double) 1);
                this.rootA = decay + spread;
                decay = (double) (-this.dampingRatio) * this.naturalFrequency;
                spread = this.naturalFrequency * Math.sqrt(dampingSquare - (double) 1);
                this.rootB = decay - spread;
            } else if (dampingRatio >= (double) 0.0F && dampingRatio < (double) 1.0F) {
                this.dampedFrequency = this.naturalFrequency * Math.sqrt((double) 1 - dampingSquare);
            }

            this.initialized = true;
        }

        // Works relative to the target so that the equation has no constant term; the target is
        // added back when packing.
        float delta = position - this.targetPosition;
        // Milliseconds become seconds, so naturalFrequency and the roots are per second.
        double time = (double) deltaTimeMillis / (double) 1000.0F;
        double currentPosition;
        double currentVelocity;

        if ((double) this.dampingRatio > (double) 1.0F) {
            // The coefficients are chosen so that, at time 0, A + B equals delta and A·rootB +
            // B·rootA equals velocity, which satisfies both start conditions.
            double coefficientA = ((double) delta - (this.rootB * (double) delta - (double) velocity) / (this.rootB - this.rootA));
            double coefficientB = ((double) delta * this.rootB - (double) velocity) / (this.rootB - this.rootA);
            currentPosition = coefficientA * Math.exp(this.rootB * time) + coefficientB * Math.exp(this.rootA * time);
            double temp1 = coefficientA * this.rootB * Math.exp(this.rootB * time);
            double temp2 = coefficientB * this.rootA * Math.exp(this.rootA * time);
            currentVelocity = temp1 + temp2;
        } else if ((double) this.dampingRatio == (double) 1.0F) {
            // Critically damped case: x = (A + Bt)e^(−ωt), with A = delta and B = delta·ω +
            // velocity. Example: ω = 10, delta 1, velocity 0 and 100 ms give x = 2e^(−1) ≈ 0.736
            // and velocity = −20e^(−1) + 10e^(−1) ≈ −3.68.
            double coefficientA = (double) delta;
            double coefficientB = (double) delta * (double) this.naturalFrequency + (double) velocity;
            currentPosition = (coefficientA + coefficientB * time) * Math.exp((double) (-this.naturalFrequency) * time);
            currentVelocity = (coefficientA + coefficientB * time) * Math.exp((double) (-this.naturalFrequency) * time) * (double) (-this.naturalFrequency) + Math.exp((double) (-this.naturalFrequency) * time) * coefficientB;
        } else {
            // Underdamped case: a decaying sinusoid whose sine coefficient B is fixed by the start
            // velocity. The velocity line is the product-rule derivative and reuses
            // currentPosition for the decay term.
            double coefficientA = (double) delta;
            double coefficientB = ((double) this.dampingRatio * (double) this.naturalFrequency * (double) delta + (double) velocity) * (1 / this.dampedFrequency);
            currentPosition = Math.exp((double) (-this.dampingRatio) * (double) this.naturalFrequency * time) * (coefficientA * Math.cos(this.dampedFrequency * time) + coefficientB * Math.sin(this.dampedFrequency * time));
            currentVelocity = (Math.cos(this.dampedFrequency * time) * (coefficientB * this.dampedFrequency) + Math.sin(this.dampedFrequency * time) * ((double) (-this.dampedFrequency) * coefficientA)) * Math.exp((double) (-this.dampingRatio) * (double) this.naturalFrequency * time) + (double) (-this.naturalFrequency) * currentPosition * (double) this.dampingRatio;
        }

        // Position in the upper 32 bits, velocity in the lower 32 bits
        long positionBits = (long) Float.floatToRawIntBits((float) (currentPosition + (double) this.targetPosition)) << 32;
        // The mask stops a negative velocity's sign-extended high bits from overwriting the
        // position half. Because & binds tighter than |, the mask applies only to velocityBits.
        // Callers unpack the result with Float.intBitsToFloat on the high 32 bits and on the low
        // 32 bits.
        long velocityBits = (long) Float.floatToRawIntBits((float) currentVelocity);
        return positionBits | velocityBits & 0xFFFFFFFFL;
    }
}
