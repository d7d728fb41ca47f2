/*
 * Empty interface with no methods, so implementing it adds a type but no behaviour.
 */
package app.crypto;

public interface Marker {}
