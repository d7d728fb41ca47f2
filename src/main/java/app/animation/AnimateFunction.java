/*
 * A single animate operation taking a scope, a start value, a start velocity, a block and a
 * continuation.
 */
package app.animation;

public interface AnimateFunction<T, V extends d0.t_2> {

    Object animate(f0.p0_2 scope, Float startValue, Float startVelocity, g0.g_2$b block, g0.j_2 continuation);
}
