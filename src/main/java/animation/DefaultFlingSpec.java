/*
 * A fling spec with a fixed enabled flag, whose animations come from a supplied two-argument
 * factory.
 */
package animation;

import kotlin.jvm.functions.Function2;

import spring.FiniteAnimationSpec;

import unit.PackedValue;

public final class DefaultFlingSpec implements FlingAnimationSpec {
    public final Function2<PackedValue, PackedValue, FiniteAnimationSpec<PackedValue>> animationFactory;
    public final boolean enabled;

    public DefaultFlingSpec(boolean z, Function2<? super PackedValue, ? super PackedValue, ? extends FiniteAnimationSpec<PackedValue>> function2) {
        this.enabled = z;
        // The cast narrows the wildcard function type; it is unchecked, so the factory's real
        // types are not verified here.
        this.animationFactory = (Function2<PackedValue, PackedValue, FiniteAnimationSpec<PackedValue>>) (Function2) function2;
    }

    @Override
    public final boolean isFlingEnabled() {
        return this.enabled;
    }

    @Override
    public final FiniteAnimationSpec<PackedValue> createAnimation(long j, long j2) {
        // Each call wraps both longs in fresh PackedValue objects and returns whatever the factory
        // builds; nothing is cached.
        return this.animationFactory.invoke(new PackedValue(j), new PackedValue(j2));
    }
}
