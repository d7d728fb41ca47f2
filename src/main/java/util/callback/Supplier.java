/*
 * Single-method interface that returns a value of type T from each get call.
 */
package util.callback;

public interface Supplier<T> {
    T get();
}
