/*
 * Contract for fling setups: an enabled flag, plus a builder of finite animations from two packed
 * longs.
 */
package animation;

import spring.FiniteAnimationSpec;

import unit.PackedValue;

public interface FlingAnimationSpec {
    FiniteAnimationSpec<PackedValue> createAnimation(long j, long j2);

    boolean isFlingEnabled();
}
