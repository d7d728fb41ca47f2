/*
 * Toggle backed by one boolean that starts false and flips on each call.
 */
package app.toggle;

public final class SimpleToggle implements Toggle {
    public boolean on;

    @Override
    public final boolean isOn() {
        return this.on;
    }

    @Override
    public final void toggle() {
        this.on = !this.on;
    }
}
