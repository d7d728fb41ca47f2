/*
 * Implements the animate contract for Float values by calling g0.p_2.a with the start value, the
 * stored spec, the caller's block and continuation, and an object built from a zero initial value
 * and the given start velocity.
 */
package app.animation;

public final class FloatAnimateFunction implements AnimateFunction<Float, d0.p_2> {
    public final d0.z_2<Float> animationSpec;

    public FloatAnimateFunction(d0.z_2<Float> animationSpec) {
        this.animationSpec = animationSpec;
    }

    /**
     * Animates from the start value using a fresh animation state that starts at 0 with the
     * given velocity.
     */
    @Override
    public final Object animate(f0.p0_2 scope, Float startValue, final Float startVelocity, g0.g_2$b block, g0.j_2 continuation) {
        final float initialValue = 0f;
        final float initialVelocity = startVelocity;
        final Object animate = g0.p_2.a(scope, startValue.floatValue(), d0.o_2.a(28, initialValue, initialVelocity),
                animationSpec, block, continuation);

        // A COROUTINE_SUSPENDED result is handed back unchanged so the caller's coroutine
        // machinery sees the suspension; any other result is cast to AnimationData.
        return animate == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? animate : (app.animation.AnimationData) animate;
    }
}
