/*
 * Pairs a value with an animation spec; the constructor takes a Float and casts it to T without a
 * type check.
 */
package app.animation;

public final class AnimationData<T, V extends d0.t_2> {
    public final T value;
    public final d0.n_2<T, V> animationSpec;

    public AnimationData(Float value, d0.n_2 animationSpec) {
        this.value = (T) value;
        this.animationSpec = animationSpec;
    }
}
