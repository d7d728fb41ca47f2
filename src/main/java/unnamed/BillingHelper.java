package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class BillingHelper {

    private final PurchaseManager purchaseManager;
    private final Market session;

    @Inject
    public BillingHelper(PurchaseManager purchaseManager, Market session) {
        this.purchaseManager = purchaseManager;
        this.session = session;
    }
}
