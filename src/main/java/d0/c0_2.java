/*
 * Single-method mapping from a float fraction to a float; BounceEasing implements it.
 */
package d0;

public interface c0_2 {
    float a(float fraction);
}
