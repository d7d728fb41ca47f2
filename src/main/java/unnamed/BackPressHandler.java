package unnamed;

/**
 * Gets the first chance at a back press; returns true when it handled it.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
