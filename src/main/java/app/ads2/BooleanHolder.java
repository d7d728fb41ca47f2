/*
 * Immutable holder for a single boolean set at construction.
 */
package app.ads2;

public final class BooleanHolder {
  public final boolean value;
  public BooleanHolder(final boolean value) {
      this.value = value;
  }
}
