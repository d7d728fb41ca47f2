/*
 * Immutable holder for a single string, which may be null.
 */
package app.measurement;

public final class NameHolder {
    public final String value;

    public NameHolder(String value) {
        this.value = value;
    }
}
