/*
 * Maps a fraction to an eased value using four parabolic pieces, each with curvature 7.5625 and
 * its own shifted vertex, as the implementation of c0_2's single method.
 */
package app.animation.spring;

import app.animation.spring.c0_2;

public final class BounceEasing implements c0_2 {
    @Override
    public final float a(float fraction) {
        // Worked values: 0 gives 0; 0.5 falls in the second piece and gives 0.75 + 7.5625 ×
        // (−0.0454546)² ≈ 0.765625; 1 falls in the last piece and gives 0.984375 + 0.015625 = 1.
        // Inputs are not clamped, so a negative fraction takes the first piece and returns a
        // positive value.
        float result;
        if (fraction < 0.36363637F) {
            result = 7.5625F * fraction * fraction;
        } else if (fraction < 0.72727275F) {
            fraction -= 0.54545456F;
            result = 0.75F + (7.5625F * fraction * fraction);
        } else if (fraction < 0.90909094F) {
            fraction -= 0.8181818F;
            result = 0.9375F + (7.5625F * fraction * fraction);
        } else {
            fraction -= 0.95454544F;
            result = 0.984375F + (7.5625F * fraction * fraction);
        }

        return result;
    }
}
