package com.obdezo.gc1112.free.appstart.interactors.paywall;

import androidx.annotation.NonNull;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;

/**
 * The paywall that forces a user to purchase something versus other pay walls whose purchases
 * are optional.
 * <p/>
 * This Model Knows about the User. After a purchase or restore it asks for confirmation if the
 * user has a valid email, otherwise it transitions the user to connect.
 *
 * @see #startPayWall(PayWallResponseListener)
 * @see PayWallResponseListener
 */
public class PaywallForcedInteractorImpl extends PayWallInteractor {

    /**
     * Initialization of pay wall.
     *
     * @param user
     * @param purchaseManager
     * @param uiContext
     */
    public PaywallForcedInteractorImpl(@NonNull final User user, @NonNull final PurchaseManager purchaseManager, @NonNull final PaywallUIConfig.UIContext uiContext) {
        super(purchaseManager, uiContext, user);
    }

    @Override
    public void purchaseComplete() {
        restoreOrPurchaseComplete();
    }

    @Override
    public void restoreComplete() {
        restoreOrPurchaseComplete();
    }

    @Override
    public void startPayWall(@NonNull final PayWallResponseListener payWallResponseListener) {
        super.startPayWall(payWallResponseListener);
    }

    /**
     * The Google Play connection is deliberately left open here, since the base cleanup is not
     * called.
     */
    @Override
    public void stopPayWall() {
        // DO NOTHING
    }

    @Override
    public void skipPayWall() {
        this.getPayWallResponseListener().transitionToFinish();
    }

    @Override
    public void login() {
        // A value of false for showBack stops the user from backing out of login to this forced
        // paywall.
        this.getPayWallResponseListener().transitionToLogin(user.getUserLocationType(), false);
    }

    @Override
    public void onDismiss() {
        getPayWallResponseListener().showPurchaseRestoreProgressDialog(false);
    }

    @Override
    public void onSuccessMessageDismissed() {
        // Canadian users who are not registered with Rogers are sent to connect first.
        // transitionToFinish is still called right after, so both transitions are requested.
        if (UserLocationType.CANADA == user.getUserLocationType() && !user.isRogersRegistered()) {
            getPayWallResponseListener().transitionToConnect(UserLocationType.CANADA, false);
        }
        getPayWallResponseListener().transitionToFinish();
    }

    private void restoreOrPurchaseComplete() {
        // A valid email leads to a confirmation dialog, and the flow continues in
        // onSuccessMessageDismissed. Otherwise the user goes directly to connect.
        if (user.hasValidEmail()) {
            //This allows presenters to implement their own platform specific login flow before continuing to transitionToConnect and to the main application.
            this.getPayWallResponseListener().reportRestoreSuccessForConfirmation();
        } else {
            this.getPayWallResponseListener().transitionToConnect(user.getUserLocationType(), false);
        }
    }


}
