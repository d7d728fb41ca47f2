/*
 * Defines a final class with no members, so instances carry no state.
 */
package app.ads2;

public final class EmptyHolder {}
