/*
 * Immutable holder of a float ratio and an enabled flag, both fixed in the constructor.
 */
package app.gamecenter;

public final class IceResurfacer {
    public final boolean enabled;
    public final float ratio;

    public IceResurfacer(float ratio, boolean enabled) {
        this.enabled = enabled;
        this.ratio = ratio;
    }
}
