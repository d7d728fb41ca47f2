package com.obdezo.gc1112.free.appstart.interactors.paywall;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;

import java.util.List;
import java.util.Map;

/**
 * Once a PayWallInteractor has been started ( using {@link #startPayWall(PayWallResponseListener)}), all
 * notifications from the model flow through this interface to the observer, which should be a
 * presenter.<br />
 * The observer should not need to interact with the model directly using anything other than this
 * class. The only exception being the starting of the paywall.
 */
public abstract class PayWallInteractor implements PurchaseListener {
    public static final String TAG = PayWallInteractor.class.getSimpleName();

    protected PaywallUIConfig.UIContext uiContext;

    private final PurchaseManager purchaseManager;

    /**
     * Should only be set via {@link #startPayWall(PayWallResponseListener)}.
     */
    private PayWallResponseListener payWallResponseListener;

    protected User user;

    /**
     * Initialization of pay wall.
     * @param purchaseManager
     * @param uiContext
     * @param user
     */
    public PayWallInteractor(@NonNull final PurchaseManager purchaseManager, @NonNull final PaywallUIConfig.UIContext uiContext, @NonNull final User user) {
        this.purchaseManager = purchaseManager;
        this.uiContext = uiContext;
        this.user = user;
    }

    /**
     * Passes the queried products on to the listener, if both are present.
     *
     * @param products
     */
    public void onQueryProductsFinished(@Nullable final Map<String, CalvetraIAPProduct> products) {
        // Products are dropped silently when no listener is set yet, so a query that finishes
        // before startPayWall shows nothing on screen.
        if (products != null && payWallResponseListener != null) {
            payWallResponseListener.showProducts(products);
        }
    }

    public void onPurchaseComplete() {
        purchaseComplete();
    }

    public void onPurchaseError(@NonNull final String errorMessage) {
        // Unlike onQueryProductsFinished, there is no null check here; this throws
        // NullPointerException if the error arrives before startPayWall has set the listener.
        payWallResponseListener.showErrorDialog(errorMessage);
    }

    public void onRestoreComplete() {
        restoreComplete();
    }

    public void onRestoreError(@NonNull final String errorMessage) {
        payWallResponseListener.showErrorDialog(errorMessage);
    }

    public void onRestoreNoProducts(@NonNull final String dialogTitle, @NonNull final String dialogMessage) {
        // Reached when a restore finds nothing to restore; the title and message are passed to the
        // listener unchanged.
        payWallResponseListener.showDialog(dialogTitle, dialogMessage);
    }

    public PayWallResponseListener getPayWallResponseListener() {
        return payWallResponseListener;
    }

    /**
     * When a presenter comes into focus and becomes visible to the user, it should
     * begin the paywall using this method.
     *
     * @param payWallResponseListener
     */
    public void startPayWall(@NonNull final PayWallResponseListener payWallResponseListener) {
        // This only stores the observer. Subclasses override this method to begin their own flow
        // after calling super, so the assignment must stay first.
        this.payWallResponseListener = payWallResponseListener;
    }

    /**
     * Responsible for preparing the class that handles Google Play paywall interaction
     *
     * @param googleMarket
     * @param activity
     * @param skus
     */
    @MainThread
    public void setGoogleMarket(@NonNull final GoogleMarket googleMarket, @NonNull final Activity activity, @NonNull final List<String> skus) {
        // Must run before makePurchase, makeManagedPurchase or restorePurchase, since those calls
        // go through the same PurchaseManager.
        purchaseManager.startGoogleMarket(googleMarket, activity, skus);
    }

    /**
     * This method must be called when onActivityResult is called on the activity that is hosting
     * this presenter. Failing to do so will result in a broken google play purchase process.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards the result; the request and result codes are interpreted by
        // PurchaseManager.
        purchaseManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Responsible for telling Google Play purchase product
     *
     * @param sku
     */
    @MainThread
    public void makePurchase(String sku) {
        // The progress dialog locks the screen before the purchase starts; it is unlocked through
        // onDismiss. It requires startPayWall to have been called first.
        payWallResponseListener.showPurchaseRestoreProgressDialog(true);
        purchaseManager.purchaseSubscriptionProduct(sku);
    }

    /**
     * Responsible for telling Google Play to purchase a managed(non-subscription) product
     * @param sku
     */
    @MainThread
    public void makeManagedPurchase(String sku) {
        // Unlike makePurchase, no progress dialog is shown here.
        purchaseManager.purchaseManagedProduct(sku);
    }

    /**
     * Responsible for telling google play to pop the restore dialog
     */
    @MainThread
    public void restorePurchase() {
        payWallResponseListener.showPurchaseRestoreProgressDialog(true);
        purchaseManager.restorePurchases();
    }

    public User getUser() {
        return user;
    }

    /**
     * This will cleanup the connection to the Google Play market
     */
    public void stopPayWall() {
        // Subclasses may replace this entirely, and then the market connection is not cleaned up
        // here.
        purchaseManager.cleanupGoogleMarket();
    }

    /**
     * Called when a paywall is skipped.
     */
    public abstract void skipPayWall();

    /**
     * Called when a user switches from pw to login.
     */
    public abstract void login();

    /**
     * Called after a purchase completes successfully.
     */
    @MainThread
    public abstract void purchaseComplete();

    /**
     * Called after a restore completes successfully.
     */
    @MainThread
    public abstract void restoreComplete();

    /**
     * Called once the user closes the success confirmation that follows
     * reportRestoreSuccessForConfirmation.
     */
    @MainThread
    public abstract void onSuccessMessageDismissed();


}
