/*
 * Declares an empty final class with no fields or methods.
 */
package app.media.ui;

public final class ReservedPlaceholder {
}
