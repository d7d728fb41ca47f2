package unnamed;

import com.obdezo.core.model.paywall.PaywallButtonModel;
import com.obdezo.core.settings.model.DebugSettings;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The paywall's test products: while the debug setting for test SKUs is on, the plans screen
 * offers the store's static test products instead of the configured plans.
 */
public class IapTestSkusProvider {

    private static final String[] TEST_SKUS = {"android.test.purchased", "android.test.canceled", "android.test.item_unavailable"};

    private final DebugSettings debugSettings;

    @Inject
    public IapTestSkusProvider(DebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    /** Null unless test SKUs are enabled. */
    public List<PaywallButtonModel> getTestButtons() {
        if (!debugSettings.isTestSkusEnabled()) {
            return null;
        }
        List<PaywallButtonModel> buttons = new ArrayList<>();
        for (String sku : TEST_SKUS) {
            PaywallButtonModel button = new PaywallButtonModel();
            button.setType(PaywallButtonModel.TYPE_IAP);
            button.setProduct(sku);
            button.setDisplayText(sku);
            buttons.add(button);
        }
        return buttons;
    }
}
