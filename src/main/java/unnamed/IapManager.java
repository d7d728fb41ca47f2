/*
 * Runs one purchase restore as a chain of store callbacks. restorePurchases sets up a new store
 * for the activity. A successful setup asks the store for the owned purchases. Either a failed
 * setup or the purchase query's result then reaches the held callback. release cleans up the store
 * and drops the callback, so results that arrive afterwards go nowhere.
 */
package unnamed;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;

import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screens' purchase restore: sets the store up on the activity, asks it for the owned
 * purchases and reports the store's result and whether any purchase was found. Released with the
 * screen.
 */
public class IapManager implements CalvetraIAPListener {

    /**
     * Non-null only between restorePurchases and release.
     */
    private GoogleMarket market;
    private Function2<com.calvetra.iap.CalvetraIAPResult, Boolean, Unit> restoreCallback;

    @Inject
    public IapManager() {
    }

    public void restorePurchases(Activity activity, Function2<com.calvetra.iap.CalvetraIAPResult, Boolean, Unit> callback) {
        // Cleans up a store left from an earlier restore before starting anew.
        release();
        restoreCallback = callback;
        market = new GoogleMarket(null, this);
        // Setup answers through onIabSetupFinished.
        market.setup(activity);
    }

    public void release() {
        if (market != null) {
            market.cleanup();
            market = null;
        }
        // Clearing the callback makes any later store result a no-op in report.
        restoreCallback = null;
    }

    private void report(CalvetraIAPResult result, boolean hasPurchases) {
        // Read once into a local, so the check and the call use the same callback.
        final Function2<com.calvetra.iap.CalvetraIAPResult, Boolean, Unit> callback = restoreCallback;
        if (callback != null) {
            // The store's result is copied into the other package's result type, keeping its
            // response and message.
            callback.invoke(new com.calvetra.iap.CalvetraIAPResult(result.getResponse(), result.getMessage()), hasPurchases);
        }
    }

    @Override
    public void onIabSetupFinished(CalvetraIAPResult result) {
        // If release ran before setup finished, market is null and the result is passed to report,
        // which finds no callback.
        if (result.isSuccess() && market != null) {
            market.queryPurchases();
        } else {
            report(result, false);
        }
    }

    @Override
    public void onQueryPurchasesFinished(CalvetraIAPResult result, Map<String, CalvetraIAPPurchase> purchases) {
        // Found purchases count only on a successful query with a non-empty map. A failure or a
        // null map reports false.
        report(result, result.isSuccess() && purchases != null && !purchases.isEmpty());
    }

    /**
     * Buying and product queries are not part of a restore, so these callbacks do nothing.
     */
    @Override
    public void onPurchase(CalvetraIAPResult result, CalvetraIAPPurchase purchase) {
    }

    @Override
    public void onQueryProductsFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> products) {
    }

    @Override
    public void onQueryInventoryFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> inventory) {
    }
}
