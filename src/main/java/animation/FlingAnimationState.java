/*
 * Holds a fling animation's spec source, its transform, an observable float value and a
 * replaceable fling spec.
 */
package animation;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import runtime.FloatStateFactory;

public final class FlingAnimationState {
    public final AnimationSpecSource scope;
    public FlingAnimationSpec spec;
    public final TransformSpec transform;
    public final ParcelableSnapshotMutableFloatState value;

    public FlingAnimationState(AnimationSpecSource animationSpecSource, TransformSpec transformSpec, float f, int i) {
        PenaltyType penaltyType = PenaltyType.INSTANCE;
        // Every new state starts with an enabled spec built around PenaltyType.INSTANCE. spec is
        // not final, so it can be swapped later.
        DefaultFlingSpec defaultFlingSpec = new DefaultFlingSpec(true, penaltyType);
        // bit 4 of the mask means the initial value was left at its default
        float f2 = (i & 4) != 0 ? 0.0f : f;
        this.scope = animationSpecSource;
        this.transform = transformSpec;
        // The value lives in a snapshot float state. For example, i = 4 with f = 7 starts it at 0.
        this.value = FloatStateFactory.mutableFloatStateOf(f2);
        this.spec = defaultFlingSpec;
    }
}
