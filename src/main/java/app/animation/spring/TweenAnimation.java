/*
 * Builds a y1_2 animation from an l0_2 made of the duration, the delay and the easing, and
 * forwards d and g to it. e() reports the delay and f() the duration; RepeatingAnimation adds the
 * two to size one repeat cycle.
 */
package app.animation.spring;

import app.animation.spring.c0_2;
import app.animation.spring.l0_2;
import app.animation.spring.t_2;
import app.animation.spring.w1_2;
import app.animation.spring.y1_2;

public final class TweenAnimation<V extends t_2> implements w1_2<V> {
    public final y1_2<V> animation;
    public final int duration;
    public final int delay;
    public final c0_2 easing;

    public TweenAnimation(int duration, int delay, c0_2 easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
        // The easing, for example BounceEasing, is passed to l0_2 together with the timing values;
        // it is applied inside l0_2.
        this.animation = new y1_2<>(new l0_2(this.duration, this.delay, this.easing));
    }

    @Override
    public final V d(long playTime, V initialValue, V targetValue, V initialVelocity) {
        return this.animation.d(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int e() {
        return this.delay;
    }

    @Override
    public final int f() {
        return this.duration;
    }

    @Override
    public final V g(long playTime, V initialValue, V targetValue, V initialVelocity) {
        return this.animation.g(playTime, initialValue, targetValue, initialVelocity);
    }
}
