package unnamed;

/**
 * Knows whether a purchase was made whose activation hasn't reached the account yet, so the main
 * screen restores the purchases.
 */
public interface ActivationStore {
    boolean hasPendingActivation();
}
