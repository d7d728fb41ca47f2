package unnamed;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.obdezo.core.model.paywall.PaywallButtonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Picks the paywall's purchase buttons: the in-app buttons that name a product, and once the
 * store has listed its products, only those whose product it listed.
 */
public class PaywallButtonMapper {

    @Inject
    public PaywallButtonMapper() {
    }

    public List<PaywallButtonModel> mapButtons(List<PaywallButtonModel> buttons, Map<String, CalvetraIAPProduct> products) {
        List<PaywallButtonModel> mapped = new ArrayList<>();
        if (buttons == null) {
            return mapped;
        }
        for (PaywallButtonModel button : buttons) {
            if (PaywallButtonModel.TYPE_IAP.equals(button.getType()) && !TextUtils.isEmpty(button.getProduct())
                    && (products == null || products.containsKey(button.getProduct()))) {
                mapped.add(button);
            }
        }
        return mapped;
    }
}
