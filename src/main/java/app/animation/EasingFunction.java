/*
 * A pair of float-to-float operations, transform and inverse, for implementers to define.
 */
package app.animation;

public interface EasingFunction {
    float transform(float v);

    float inverse(float v);

}
