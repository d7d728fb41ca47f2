/*
 * Wraps a w1_2 delegate so that it plays over and over. Each call converts the overall play time
 * into a time inside one delegate cycle with wrapTime. Once the first cycle is over, mirrorValue
 * swaps the fourth argument. Both results are then forwarded to the delegate method of the same
 * name. The cycle length and the start offset are fixed at construction: both are scaled by
 * 1,000,000, one from the delegate's e() plus f() and the other from the initial delay.
 */
package app.animation.spring;

import app.animation.spring.b1_2;
import app.animation.spring.t1_2;
import app.animation.spring.t_2;
import app.animation.spring.w1_2;

public final class RepeatingAnimation<V extends t_2> implements t1_2<V> {
    public final w1_2<V> delegate;
    public final b1_2 repeatMode;
    public final long period;
    public final long startOffset;

    public RepeatingAnimation(w1_2 delegate, b1_2 repeatMode, long initialDelay) {
        this.delegate = delegate;
        this.repeatMode = repeatMode;
        // For a TweenAnimation delegate this is (delay + duration) × 1,000,000. If the sum is
        // zero, period is 0 and wrapTime throws ArithmeticException on its division.
        this.period = (delegate.e() + delegate.f()) * 1000000L;
        this.startOffset = initialDelay * 1000000L;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final long b(V initialValue, V targetValue, V initialVelocity) {
        return Long.MAX_VALUE;
    }

    @Override
    public final V d(long playTime, V initialValue, V targetValue, V initialVelocity) {
        long repeatingTime = this.wrapTime(playTime);
        V normalizedVelocity = mirrorValue(playTime, initialValue, initialVelocity, targetValue);

        return delegate.d(repeatingTime, initialValue, targetValue, normalizedVelocity);
    }

    @Override
    public final V g(long playTime, V initialValue, V targetValue, V initialVelocity) {
        long repeatingTime = this.wrapTime(playTime);
        V normalizedVelocity = mirrorValue(playTime, initialValue, initialVelocity, targetValue);
        return delegate.g(repeatingTime, initialValue, targetValue, normalizedVelocity);
    }

    public final V mirrorValue(long playTime, V initialValue, V initialVelocity, V targetValue) {
        // Until the shifted time passes one period, the caller's initialVelocity is used
        // unchanged. After that, every call substitutes delegate.g sampled at the end of the first
        // cycle (period − startOffset).
        return playTime + startOffset > period ? delegate.g(period - startOffset, initialValue, targetValue, initialVelocity) : initialVelocity;

    }

    public final long wrapTime(long playTime) {
        // Times at or before the start, after adding the offset, clamp to 0.
        if (playTime + this.startOffset <= 0L) {
            return 0L;
        } else {
            long progressTime = playTime + this.startOffset;
            // Example: with period 300,000,000, startOffset 0 and playTime 400,000,000, iteration
            // is 1. Restart returns 100,000,000. Any other mode, on this odd iteration, returns
            // 600,000,000 − 400,000,000 = 200,000,000, so the cycle runs backwards.
            long iteration = progressTime / period;
            if (this.repeatMode != b1_2.Restart && iteration % 2 != 0L) {
                return (iteration + 1L) * period - progressTime;
            }
            return progressTime - iteration * period;
        }
    }
}
