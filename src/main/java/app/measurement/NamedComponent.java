/*
 * Pairs a ComponentOwner with a string label, both fixed at construction and not checked for null.
 */
package app.measurement;

public final class NamedComponent {
    public final String label;
    public final ComponentOwner owner;

    public NamedComponent(ComponentOwner componentOwner, String label) {
        this.label = label;
        this.owner = componentOwner;
    }
}
