/*
 * Drives one store session for the paywall. loadProducts sets the market up, the market answers in
 * onIabSetupFinished, which queries the SKUs kept by loadProducts, and onQueryProductsFinished
 * hands the products to the navigator's presenter. A purchase comes back through onPurchase and a
 * restore through onQueryPurchasesFinished; both move onto the main thread through mainUIHandler
 * before passing receipts to activate. activate sends the receipts on a new thread, updates the
 * user when activation succeeds, then posts the outcome back to the main thread. paywallNavigator
 * must be set before the market calls back, because these outcomes are reported through it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;
import com.calvetra.config.strings.OverrideStrings;
import com.jalnovo.iap.BaseIAPPurchase;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The paywall's store session: sets the market up on the paywall, lists the paywall's products,
 * restores purchases, and sends the receipts found to the activation service (as the purchase
 * manager does); each outcome goes to the paywall's navigator.
 */
public class PurchaseHelper implements CalvetraIAPListener {

    /** The request code the store's purchase screen answers with. */
    public static final int PURCHASE_REQUEST_CODE = 10001;

    /**
     * Must be set before any market callback arrives, since the outcomes go through it and its
     * presenter.
     */
    public PaywallNavigator paywallNavigator;
    /**
     * True while a purchase, not a restore, is being activated; activate reads it to choose
     * between onPurchaseComplete and onRestoreComplete.
     */
    public boolean purchaseInProgress;
    /**
     * Null until loadProducts runs and again after release; restorePurchases checks for that.
     */
    public Market market;

    private final ActivationServiceGateway activationGateway;
    private final User user;
    private final Handler mainUIHandler;
    private final ControlPlane controlPlane;
    private final OverrideStrings overrideStrings;
    private final BillingConfig billingConfig;
    /**
     * The SKUs queried once the market's setup succeeds.
     */
    private List<String> productSkus;

    public PurchaseHelper(ActivationServiceGateway activationGateway, User user, Handler mainUIHandler, ControlPlane controlPlane,
                          OverrideStrings overrideStrings, BillingConfig billingConfig) {
        this.activationGateway = activationGateway;
        this.user = user;
        this.mainUIHandler = mainUIHandler;
        this.controlPlane = controlPlane;
        this.overrideStrings = overrideStrings;
        this.billingConfig = billingConfig;
    }

    /** Sets the market up on the paywall; once it is ready it is asked for the products. */
    public void loadProducts(Market market, Activity activity, List<String> skus) {
        // Cleans up any market left from an earlier call, so the helper holds only the new one.
        release();
        this.market = market;
        this.productSkus = skus;
        // The market answers asynchronously in onIabSetupFinished, so the SKUs are stored before
        // this call.
        market.initialize(activity, overrideStrings);
    }

    /** Asks the store to sell [sku]; it answers through onPurchase. */
    public void purchase(String sku, CalvetraIAPProduct.CalvetraIAPProductType type) {
        market.launchPurchase(sku, type, PURCHASE_REQUEST_CODE, null);
    }

    public void restorePurchases() {
        if (market == null) {
            paywallNavigator.presenter.showMessage(overrideStrings.getString(R.string.error_google_services_missing));
            return;
        }
        // Clears the purchase flag so that activating the restored receipts ends in
        // onRestoreComplete rather than onPurchaseComplete.
        purchaseInProgress = false;
        market.restorePurchases();
    }

    public void release() {
        if (market != null) {
            market.cleanup();
            market = null;
        }
    }

    @Override
    public void onIabSetupFinished(CalvetraIAPResult result) {
        if (result.isSuccess()) {
            // Only a successful setup leads to the product query; after a failed setup the
            // presenter gets no products and no message.
            market.queryProductDetails(productSkus);
        } else {
            Logger.e("IAP NOT Ready! " + result.getMessage());
        }
    }

    @Override
    public void onQueryProductsFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> products) {
        if (result.isSuccess()) {
            paywallNavigator.presenter.onIapProducts(products);
        } else {
            Logger.e("Failed to query products " + result.getMessage());
        }
    }

    @Override
    public void onQueryInventoryFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> inventory) {
        // nothing to do
    }

    @Override
    public void onQueryPurchasesFinished(final CalvetraIAPResult result, final Map<String, CalvetraIAPPurchase> purchases) {
        // Posted to the main thread because the presenter updates the UI; activate then moves the
        // network work off that thread again.
        mainUIHandler.post(() -> {
            if (!result.isSuccess()) {
                paywallNavigator.presenter.showMessage(overrideStrings.getString(R.string.error_msg_general_non_fatal)
                        + "-" + overrideStrings.getString(R.string.error_restore));
            } else if (purchases.isEmpty()) {
                // A successful query that finds no purchases shows the no-products dialog and
                // activates nothing.
                paywallNavigator.presenter.showDialog(overrideStrings.getString(R.string.error_gps_no_products_title),
                        overrideStrings.getString(R.string.error_gps_no_products));
            } else {
                // Copies the map's values into a list; activate names the outcome after the first
                // purchase's SKU.
                activate(new ArrayList<>(purchases.values()));
            }
        });
    }

    @Override
    public void onPurchase(final CalvetraIAPResult result, final CalvetraIAPPurchase purchase) {
        mainUIHandler.post(() -> {
            if (result.isSuccess()) {
                // Marks this as a purchase before activate takes its snapshot of the flag.
                purchaseInProgress = true;
                List<CalvetraIAPPurchase> bought = new ArrayList<>();
                bought.add(purchase);
                activate(bought);
            } else {
                purchaseInProgress = false;
                // A failed purchase activates nothing and only re-enables the paywall buttons.
                paywallNavigator.presenter.setButtonsEnabled(true);
            }
        });
    }

    /** Sends the receipts to the activation service; the user's token comes back with it. */
    private void activate(final List<CalvetraIAPPurchase> purchases) {
        // Taken on the main thread before the worker starts, because the final post resets the
        // field. For example, a restore reaches this point with the flag false, so it ends in
        // onRestoreComplete.
        final boolean purchased = purchaseInProgress;
        // The list is never empty here: onPurchase passes one purchase, and the restore path calls
        // this only with a non-empty map.
        final String sku = purchases.get(0).getSku();
        new Thread(() -> {
            try {
                // The receipt JSON is stored even if activation later fails; a JSON error is only
                // logged, and the request still goes out.
                billingConfig.setReceipt(activationGateway.getReceiptArray(new ArrayList<BaseIAPPurchase>(purchases)).toString());
            } catch (JSONException e) {
                Logger.e(e, "Failure creating the JSON receipts");
            }
            final ActivationResponse response = activationGateway.sendActivationRequest(new ActivationRequest(new ArrayList<BaseIAPPurchase>(purchases)));
            // Activation counts only when the response succeeds and carries an access token; a
            // null response counts as failure.
            final boolean activated = response != null && response.isSuccess() && response.getAccessToken() != null;
            if (activated) {
                UserAccessToken token = new UserAccessToken(response.getAccessToken());
                user.setUserAccessToken(token);
                // The email comes from the user data decoded out of the new token.
                user.setEmail(token.decodeUserData().getEmail());
                try {
                    // A failure to fetch the features is logged and does not undo the activation.
                    user.setFeatures(controlPlane.getFeatures().getFeatures());
                } catch (Exception e) {
                    Logger.e(e, "Failed to get user features");
                }
            }
            mainUIHandler.post(() -> {
                // Cleared before the outcome is reported, whatever the result.
                purchaseInProgress = false;
                if (!activated) {
                    paywallNavigator.presenter.showMessage(overrideStrings.getString(R.string.error_msg_general_non_fatal)
                            + "-" + overrideStrings.getString(R.string.error_activation_service));
                } else if (purchased) {
                    paywallNavigator.onPurchaseComplete(sku);
                } else {
                    paywallNavigator.onRestoreComplete(sku);
                }
            });
        }).start();
    }
}
