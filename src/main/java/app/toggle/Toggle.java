/*
 * Two-state switch contract: read it with isOn, flip it with toggle.
 */
package app.toggle;

public interface Toggle {
    boolean isOn();
    void toggle();
}
