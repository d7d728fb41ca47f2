/*
 * Declares a marker interface with no members that types can implement.
 */
package app.ads2;

public interface EmptyMarker {
}
