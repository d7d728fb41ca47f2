/*
 * Drives Google Play billing for the app. startGoogleMarket sets the market up, and the setup
 * callback starts a product query whose success allows purchases. Purchase and restore requests go
 * to the market, and its callbacks are handled on the main handler after 100 ms. Receipts are sent
 * from a background thread to the activation service, whose access token updates the shared user's
 * email and features. The shared purchaseInProgress flag decides at each step whether a result is
 * reported as a purchase or as a restore, and the listener must be set before the market starts.
 */
package com.obdezo.gc1112.free.purchases.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import androidx.annotation.MainThread;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserAccessToken;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserData;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.UserFeatureResponse;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.appstart.model.helpers.ActivationServiceGateway;
import com.obdezo.gc1112.free.appstart.model.helpers.ActivationServicePrefs;
import com.obdezo.core.appstart.model.requests.ActivationRequest;
import com.obdezo.core.appstart.model.responses.ActivationResponse;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;
import com.jalnovo.iap.BaseIAPPurchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles in-app purchases and restores and sends the receipts to the activation service.
 */

public class PurchaseManager implements CalvetraIAPListener {
    private static final String TAG = PurchaseManager.class.getSimpleName();

    private final ActivationServiceGateway activationServiceGateway;
    private final ActivationServicePrefs activationServicePrefs;
    private final User user;
    private final Handler mainUIHandler;
    private final ControlPlane controlPlane;
    private final OverrideStrings overrideStrings;

    private GoogleMarket googleMarket;
    /**
     * Set only by a successful setup callback and cleared on cleanup or failed setup; restore
     * needs it, and purchase needs it together with iapProductsReady.
     */
    private boolean iapReady;
    /**
     * Becomes true after the first successful product query and is never reset in this class, not
     * even by cleanupGoogleMarket.
     */
    private boolean iapProductsReady;
    /**
     * Decides on the main thread whether results are routed as a purchase or a restore; set by
     * purchaseProduct and onActivityResult, and cleared at the end of each purchase query
     * callback.
     */
    private boolean purchaseInProgress;
    private PurchaseListener purchaseListener;

    /**
     * SKUs queried once setup succeeds, and again each time a product query fails.
     */
    private List<String> productSkus;

    /**
     * Static, so it is shared by every instance; holds the code of the latest purchase request and
     * is reset to 0 after each purchase query result.
     */
    private static int productSkuRequestCode;

    @Inject
    public PurchaseManager(final ActivationServiceGateway activationServiceGateway,
                           final ActivationServicePrefs activationServicePrefs,
                           final User user,
                           final Handler mainUIHandler,
                           final ControlPlane controlPlane,
                           final OverrideStrings overrideStrings) {
        this.activationServiceGateway = activationServiceGateway;
        this.activationServicePrefs = activationServicePrefs;
        this.user = user;
        this.mainUIHandler = mainUIHandler;
        this.controlPlane = controlPlane;
        this.overrideStrings = overrideStrings;
    }

    /**
     * Must be called before startGoogleMarket or any purchase, since every listener call in this
     * class uses the field without a null check.
     */
    public void setPurchaseListener(final PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    @MainThread
    public void startGoogleMarket(final GoogleMarket googleMarket, final Activity activity, final List<String> productSkus) {
        this.googleMarket = googleMarket;
        this.productSkus = productSkus;
        // Setup finishes asynchronously, and onIabSetupFinished then starts the product query.
        googleMarket.setup(activity);
    }

    @MainThread
    public void cleanupGoogleMarket() {
        if (googleMarket != null) {
            googleMarket.cleanup();
        }

        // iapProductsReady is left as is, so after a later successful setup purchases are allowed
        // again without a new product query result.
        iapReady = false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The incoming resultCode is compared with the stored code: a match marks the flow as a
        // purchase and any other value marks it as a restore, which decides how later callbacks
        // report.
        if (resultCode == productSkuRequestCode) {
            LogHelper.i(TAG, "OnActivityResult - Purchase Result Detected.");
            purchaseInProgress = true;
        } else {
            LogHelper.i(TAG, "OnActivityResult - Restore Result Detected.");
            purchaseInProgress = false;
        }
        // Forwarded whichever branch ran, so the market can process the result in both cases.
        googleMarket.handleActivityResult(requestCode, resultCode, data);
    }

    public void purchaseManagedProduct(final String productSku) {
        purchaseProduct(productSku, CalvetraIAPProduct.CalvetraIAPProductType.ENTITLED);
    }

    public void purchaseSubscriptionProduct(final String productSku) {
        purchaseProduct(productSku, CalvetraIAPProduct.CalvetraIAPProductType.SUBSCRIPTION);
    }

    /**
     * purchaseInProgress is not changed here; the outcome arrives through
     * onQueryPurchasesFinished.
     */
    public void restorePurchases() {
        if (iapReady) {
            try {
                googleMarket.queryPurchases();
            } catch (final Exception ex) {
                LogHelper.e(TAG, "Failed to Restore", ex);
                purchaseListener.onRestoreError(overrideStrings.getString(R.string.error_restore));
            }
        } else {
            LogHelper.e(TAG, "Google Play Not Ready");
            purchaseListener.onRestoreError(overrideStrings.getString(R.string.error_google_services_missing));
        }
    }

    private void purchaseProduct(final String productSku, final CalvetraIAPProduct.CalvetraIAPProductType productType) {

        // Setup success alone is not enough until the product query has also succeeded; otherwise
        // no market call is made and the listener gets a general purchase error.
        if (iapReady && iapProductsReady) {
            purchaseInProgress = true;

            // derive a request code from the sku that fits into the lower 16 bits
            productSkuRequestCode = productSku.hashCode();
            // Hash codes below -1 are negated, then any bits above the low 16 are dropped. For
            // example, a hash of -70000 becomes 70000 (0x11170), which masks to 0x1170, that is
            // 4464. A hash of -1 skips the negation and masks to 65535, and Integer.MIN_VALUE
            // stays negative when negated and masks to 0.
            if (productSkuRequestCode < -1) {
                productSkuRequestCode = -1 * productSkuRequestCode;
            }
            if ((productSkuRequestCode & 0xFFFF0000) != 0) {
                productSkuRequestCode = productSkuRequestCode & 0x0000FFFF;
            }

            LogHelper.i(TAG, "User wants to make purchase. SKU: " + productSku);
            // The code stays in the static field so onActivityResult can tell this purchase's
            // result apart from a restore.
            googleMarket.purchase(productSku, productType, productSkuRequestCode, "blades_of_steel");
        } else {
            // Errors are shown as the general non-fatal message and the specific one joined by a
            // hyphen, the same format used by the other error paths.
            purchaseListener.onPurchaseError(
                    overrideStrings.getString(R.string.error_msg_general_non_fatal)
                            + "-"
                            + overrideStrings.getString(R.string.error_unable_to_make_purchase)
            );
        }
    }

    private void queryInventorySkus() {
        googleMarket.queryProducts(productSkus);
    }

    @Override
    public void onIabSetupFinished(CalvetraIAPResult result) {

        // On success the product query starts at once; on failure nothing retries here, so
        // purchases and restores stay blocked until setup runs again.
        if (result.isSuccess()) {

            LogHelper.i(TAG, "IAP Ready!");
            iapReady = true;

            queryInventorySkus();

        } else {
            LogHelper.e(TAG, "IAP NOT Ready! " + result.getMessage());
            iapReady = false;
        }
    }

    /**
     * Inventory results are ignored; readiness for purchases comes only from
     * onQueryProductsFinished.
     */
    @Override
    public void onQueryInventoryFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> inventory) {
        // nothing to do
    }

    @Override
    public void onQueryProductsFinished(CalvetraIAPResult result, Map<String, CalvetraIAPProduct> products) {

        if (result.isSuccess()) {
            iapProductsReady = true;
            purchaseListener.onQueryProductsFinished(products);
        } else {
            // A failed query is repeated immediately, with no delay or limit, and iapProductsReady
            // stays false until one succeeds.
            LogHelper.e(TAG, "Failed to query products. This should work so try again. " + result.getMessage());
            queryInventorySkus();
        }
    }

    @Override
    public void onQueryPurchasesFinished(final CalvetraIAPResult result, final Map<String, CalvetraIAPPurchase> purchases) {

        // The result is handled on the main handler after 100 ms, so the flag and the listener are
        // only touched on that thread.
        mainUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {
                    // save the receipts of all purchases found
                    try {
                        // Receipts for every purchase found are stored before the purchase or
                        // restore branching; a JSON failure is only logged and the flow goes on.
                        JSONObject mRawReceiptObject = activationServiceGateway.getReceiptArray(new ArrayList<BaseIAPPurchase>(purchases.values()));
                        activationServicePrefs.setReceipt(mRawReceiptObject.toString());
                    } catch (JSONException e) {
                        LogHelper.e(TAG, "Failure creating the JSON receipts");
                    }

                    // While a purchase is in progress, the query ends the purchase flow here
                    // without calling the activation service again.
                    if (purchaseInProgress) {
                        // Successful Purchase
                        LogHelper.i(TAG, "GPS IAP all purchases completed: " + purchases.toString());
                        purchaseListener.onPurchaseComplete();
                    } else {
                        // Successful Restore
                        if (purchases.isEmpty()) {
                            LogHelper.i(TAG, "GPS IAP query restore: NO PURCHASES FOUND");
                            // An empty restore shows the no-products title and message, then
                            // dismisses.
                            purchaseListener.onRestoreNoProducts(
                                    overrideStrings.getString(R.string.error_gps_no_products_title),
                                    overrideStrings.getString(R.string.error_gps_no_products)
                            );
                            purchaseListener.onDismiss();
                        } else {
                            LogHelper.i(TAG, "GPS IAP query restore: " + purchases.toString());
                            // The activation thread only starts here, so the flag reset below
                            // happens first and the thread later reports onRestoreComplete.
                            callActivationService(new ArrayList<>(purchases.values()));
                        }
                    }
                } else if (result.getResponse() == 6) {
                    // Response code 6 ends the flow with only a dismiss and no error message.
                    LogHelper.i(TAG, "GPS IAP: " + result.getMessage());
                    purchaseListener.onDismiss();
                } else {
                    LogHelper.e(TAG, "Error with GPS IAP: " + result.getMessage());

                    if (purchaseInProgress) {
                        purchaseListener.onPurchaseError(
                                overrideStrings.getString(R.string.error_msg_general_non_fatal)
                                        + "-"
                                        + overrideStrings.getString(R.string.error_purchase_query)
                        );
                    } else {
                        purchaseListener.onRestoreError(
                                overrideStrings.getString(R.string.error_msg_general_non_fatal)
                                        + "-"
                                        + overrideStrings.getString(R.string.error_restore)
                        );
                    }

                    purchaseListener.onDismiss();
                }

                // Reset after every outcome, so the next callback counts as a restore unless a new
                // purchase sets the flag again.
                purchaseInProgress = false;
                productSkuRequestCode = 0;

            }
        }, 100);
    }

    @Override
    public void onPurchase(final CalvetraIAPResult result, final CalvetraIAPPurchase purchase) {

        mainUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {
                    LogHelper.i(TAG, "GPS IAP purchase completed: " + purchase.toString());
                    final String sku = purchase.getSku();
                    if (overrideStrings.getString(R.string.pay_wall_nhl_tv_sku).equalsIgnoreCase(sku)) {
                        // no sku-specific handling
                    } else if (overrideStrings.getString(R.string.pay_wall_premium_monthly_sku).equalsIgnoreCase(sku)) {
                        // no sku-specific handling
                    }
                    // The single purchase is wrapped in a list because the activation request
                    // takes a list, as in the restore path.
                    ArrayList<CalvetraIAPPurchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    callActivationService(purchases);
                } else if (result.getResponse() == 6) {
                    LogHelper.i(TAG, "GPS IAP: " + result.getMessage());
                    purchaseListener.onDismiss();
                } else {
                    LogHelper.e(TAG, "Error with GPS IAP: " + result.getMessage());
                    purchaseListener.onPurchaseError(
                            overrideStrings.getString(R.string.error_msg_general_non_fatal)
                                    + "-" + overrideStrings.getString(R.string.error_purchase)
                    );
                    purchaseListener.onDismiss();
                }
            }
        }, 100);
    }

    @MainThread
    private void callActivationService(final ArrayList<CalvetraIAPPurchase> purchasesList) {
        LogHelper.i(TAG, "Call Activation service with IAP receipts");
        new Thread(new Runnable() {
            @Override
            public void run() {

                ActivationResponse tokenResponse = activationServiceGateway.sendActivationRequest(new ActivationRequest(new ArrayList<BaseIAPPurchase>(purchasesList)));
                // A response counts only if it is non-null, successful and carries a token;
                // anything else reports a purchase error, even during a restore.
                if (tokenResponse != null && tokenResponse.isSuccess() && tokenResponse.getAccessToken() != null) {
                    final UserAccessToken token = new UserAccessToken(tokenResponse.getAccessToken());
                    user.setUserAccessToken(token);
                    UserData userData = token.decodeUserData();

                    LogHelper.d(TAG, "email address:" + userData.getEmail());

                    user.setEmail(userData.getEmail());

                    try {
                        // A failed feature lookup is only logged, so activation still completes
                        // and the user's features are left unchanged.
                        UserFeatureResponse userFeatureResponse = controlPlane.getFeatures();
                        user.setFeatures(userFeatureResponse.getFeatures());
                    } catch (Exception e) {
                        LogHelper.w(TAG, "Failed to get user features " + e);
                    }

                    // notify the listener on the main thread
                    mainUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read when this runnable runs, not when the thread
                            // started. During a purchase, a user without a valid email triggers a
                            // full purchase query, and completion is then reported from
                            // onQueryPurchasesFinished.
                            if (purchaseInProgress) {
                                if (!user.hasValidEmail()) {
                                    LogHelper.i(TAG, "User not connected after purchase. Get all purchases:");
                                    googleMarket.queryPurchases();
                                } else {
                                    purchaseListener.onPurchaseComplete();
                                }
                            } else {
                                LogHelper.i(TAG, "Restore complete");
                                purchaseListener.onRestoreComplete();
                            }
                        }
                    });
                } else {
                    LogHelper.e(TAG, "Error sending receipts to Activation Service: " +
                            (tokenResponse == null ? "Null response" : tokenResponse.getMessage()));
                    mainUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            purchaseListener.onPurchaseError(
                                    overrideStrings.getString(R.string.error_msg_general_non_fatal)
                                            + "-"
                                            + overrideStrings.getString(R.string.error_activation_service)
                            );
                            purchaseListener.onDismiss();
                        }
                    });
                }
            }
        }).start();
    }

}
