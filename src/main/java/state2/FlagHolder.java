package state2;

/**
 * Immutable wrapper around a single flag fixed at construction.
 */
public class FlagHolder {
  public final boolean enabled;
  
  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }
}
