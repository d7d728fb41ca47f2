package unnamed;

/**
 * A screen that can open the paywall, naming what asked for it.
 */
public interface PaywallOpener {
    void openPaywall(String nhlPaywallSource);
}
