/*
 * Restores in-app purchases and turns the purchase manager's callbacks into UI actions. The
 * constructor registers itself as the PurchaseManager listener and starts the Google market
 * connection. startRestore must supply a RestorePurchaseResponseListener before restorePurchase
 * runs, because each purchase, restore and dismiss callback posts work that calls that listener on
 * the main UI handler. Completions route to completeRestore, while errors, empty restores and
 * dismissals route to reportError.
 */
package com.obdezo.gc1112.free.settings.interactors;

import android.app.Activity;
import android.os.Handler;
import androidx.annotation.MainThread;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.purchases.model.interfaces.PurchaseListener;

import java.util.ArrayList;
import java.util.Map;

public class RestorePurchaseInteractor implements PurchaseListener {
    private final String TAG = RestorePurchaseInteractor.class.getSimpleName();

    private final OverrideStrings overrideStrings;
    private final Handler mainUIHandler;

    private final PurchaseManager purchaseManager;
    private final User user;

    /**
     * Set by startRestore, and it must be set before any purchase callback runs, because the
     * posted Runnables call it directly.
     */
    private RestorePurchaseResponseListener restorePurchaseResponseListener;

    public RestorePurchaseInteractor(
                                     final OverrideStrings overrideStrings,
                                     final Handler mainUIHandler,
                                     final PurchaseManager purchaseManager,
                                     final GoogleMarket googleMarket,
                                     final Activity parent,
                                     final User user) {
        this.overrideStrings = overrideStrings;
        this.mainUIHandler = mainUIHandler;

        this.purchaseManager = purchaseManager;
        this.user = user;

        // register to receive listener callbacks
        purchaseManager.setPurchaseListener(this);

        // Called from the constructor, so the market connection begins as soon as the interactor
        // exists, before any restore is requested.
        purchaseManager.startGoogleMarket(googleMarket, parent, new ArrayList<String>());
    }

    @Override
    public void onQueryProductsFinished(Map<String, CalvetraIAPProduct> productResultMap) {

    }

    @Override
    public void onPurchaseComplete() {
        completeRestore();
    }

    @Override
    public void onPurchaseError(String errorMsg) {
        reportError(errorMsg);
    }

    @Override
    public void onRestoreComplete() {
        completeRestore();
    }

    @Override
    public void onRestoreError(String errorMsg) {
        reportError(errorMsg);
    }

    @Override
    public void onRestoreNoProducts(String title, String message) {
        reportError(message);
    }

    @Override
    public void onDismiss() {
        reportError(overrideStrings.getString(R.string.error_msg_general_non_fatal));
    }

    public void startRestore(RestorePurchaseResponseListener restorePurchaseResponseListener) {
        this.restorePurchaseResponseListener = restorePurchaseResponseListener;
    }

    @MainThread
    public void restorePurchase() {
        purchaseManager.restorePurchases();
    }

    private void completeRestore() {
        // Posting to mainUIHandler moves the listener calls onto the UI thread, whatever thread
        // the purchase manager calls back on.
        mainUIHandler.post(new Runnable() {
            @Override
            public void run() {
                // The user counts as connected only with a valid e-mail and, when the first
                // account flag is set, the second flag as well. In that case the success message
                // is shown and then the preferences reload; otherwise the connect screen is opened
                // instead.
                if (user.hasValidEmail() && (!user.isRogersUser() || user.isRogersRegistered())) {
                    LogHelper.i(TAG, "User connected after restore of purchases. Refresh Settings");
                    restorePurchaseResponseListener.onRestoreSuccessful(overrideStrings.getString(R.string.restore_successful_message));
                    restorePurchaseResponseListener.reloadPreferences();
                } else {
                    LogHelper.i(TAG, "User not connected after restore of purchases. Launch Connect Screen");
                    restorePurchaseResponseListener.transitionToConnect();
                }
            }
        });
    }

    private void reportError(final String errorMessage) {
        mainUIHandler.post(new Runnable() {
            @Override
            public void run() {
                restorePurchaseResponseListener.reportError(errorMessage);
            }
        });
    }
}
