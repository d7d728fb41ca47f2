/*
 * Declares an empty final class that has no fields or methods.
 */
package app.ads2;

public final class AdsPlaceholder {}
