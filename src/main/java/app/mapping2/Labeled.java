package app.mapping2;

/**
 * Anything that can return a String label.
 */
public interface Labeled {
    String getLabel();
}
