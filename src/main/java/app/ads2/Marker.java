/*
 * Interface that declares no methods, so implementing it adds only a type.
 */
package app.ads2;

public interface Marker {
}
