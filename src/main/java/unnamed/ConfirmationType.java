package unnamed;

/**
 * Which step PaywallConfirmationActivity shows (its "type" extra).
 */
public enum ConfirmationType {
    confirmOrder,
    purchaseSuccessful
}
