/*
 * Declares an empty interface, so implementing it adds only the type.
 */
package app.ads2;

public interface Marker2
{
}
