/*
 * Implements the empty marker interface with no behaviour of its own.
 */
package app.ads2;

public final class DefaultMarker implements EmptyMarker {
}
