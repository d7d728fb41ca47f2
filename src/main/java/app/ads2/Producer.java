/*
 * Single-method interface for anything that yields an Object on demand.
 */
package app.ads2;

public interface Producer {
    Object get();
}
