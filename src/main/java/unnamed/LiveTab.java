/*
 * Enum type declaring no constants, so a reference to it can only be null.
 */
package unnamed;

public enum LiveTab {
}
