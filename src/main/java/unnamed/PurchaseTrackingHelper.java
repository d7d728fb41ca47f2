package unnamed;

/**
 * Bound by the phone's ApplicationModule to {@link PurchaseTrackingHelperImpl}; no caller reads a member of it.
 */
public interface PurchaseTrackingHelper {
}
