/*
 * Gives the graph a PurchaseTrackingHelper built with nothing and holding no state.
 */
package unnamed;

import javax.inject.Inject;

/**
 * The graph's {@link PurchaseTrackingHelper}.
 */
public class PurchaseTrackingHelperImpl implements PurchaseTrackingHelper {

    @Inject
    public PurchaseTrackingHelperImpl() {
    }
}
