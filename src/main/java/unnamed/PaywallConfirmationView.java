package unnamed;

/**
 * The paywall's confirmation host (PaywallConfirmationActivity): one of its two steps.
 */
public interface PaywallConfirmationView {
    void showConfirmOrder();

    void showPurchaseSuccessful();
}
