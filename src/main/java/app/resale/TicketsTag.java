/*
 * Declares no members, so it serves only as a type tag.
 */
package app.resale;

public interface TicketsTag {
}
