/*
 * Adapts one GoogleMarket to the Market interface the paywall uses. Each Market call is forwarded
 * to the matching GoogleMarket method, except consumePurchases, which does nothing. The purchase
 * helper is passed to the GoogleMarket when it is built. A new GoogleMarket is created on every
 * call to create.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.calvetra.config.strings.OverrideStrings;

import java.util.List;

/**
 * Builds the paywall's store: the Google Play market, reporting to the purchase helper.
 */
public final class MarketFactory {

    private MarketFactory() {
    }

    public static Market create(final PurchaseHelper purchaseHelper) {
        // One GoogleMarket per create call, shared by every method of the returned Market.
        final GoogleMarket googleMarket = new GoogleMarket(null, purchaseHelper);
        return new Market() {
            @Override
            public void initialize(Activity activity, OverrideStrings overrideStrings) {
                // The override strings are ignored, and only the activity reaches the Google
                // market.
                googleMarket.setup(activity);
            }

            @Override
            public void cleanup() {
                googleMarket.cleanup();
            }

            @Override
            public void restorePurchases() {
                // Restoring purchases is done by querying the store's existing purchases.
                googleMarket.queryPurchases();
            }

            @Override
            public void queryProductDetails(List<String> purchaseIds) {
                googleMarket.queryProducts(purchaseIds);
            }

            @Override
            public void consumePurchases(List<String> purchaseTokens) {
                // the paywall sells subscriptions and entitlements only: nothing to consume
            }

            @Override
            public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
                // Returns the Google market's answer, so the caller learns whether the result
                // belonged to a purchase.
                return googleMarket.handleActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void launchPurchase(String purchaseId, CalvetraIAPProduct.CalvetraIAPProductType itemType, int requestCode, String completionToken) {
                // All four arguments are passed unchanged, including the completion token.
                googleMarket.purchase(purchaseId, itemType, requestCode, completionToken);
            }
        };
    }
}
