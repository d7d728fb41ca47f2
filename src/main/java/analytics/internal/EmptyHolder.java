/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package analytics.internal;

public final class EmptyHolder {}
