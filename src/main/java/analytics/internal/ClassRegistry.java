/*
 * Looks up an Adapter for a Class, with a separate check for whether one exists.
 */
package analytics.internal;

public interface ClassRegistry {
    Adapter getAdapter(Class<?> cls);
    boolean hasAdapter(Class<?> cls);
}
