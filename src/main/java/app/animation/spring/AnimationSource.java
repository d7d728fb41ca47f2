/*
 * Extends h0_2 with a factory that builds a w1_2 animation from a q1_2 request, for any t_2
 * subtype V.
 */
package app.animation.spring;

import app.animation.spring.h0_2;
import app.animation.spring.q1_2;
import app.animation.spring.t_2;
import app.animation.spring.w1_2;

public interface AnimationSource<T> extends h0_2<T> {
    <V extends t_2> w1_2<V> createAnimation(q1_2<T, V> request);
}
