/*
 * Finishes the shared login flow without any setup state: both a successful login and a cancel
 * just ask the listener to dismiss the login view. onLoginSuccess runs only after a purchase or
 * restore callback in the base class has finished the flow, while cancelLogin also runs after
 * terms rejection or dismissal of the post-login message, once the user has been logged out.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.appstart.rogersapi.RogersApi;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

/*
    This implementation of the login Interactor is used outside of onboarding. It extends the base
    class LoginInteractorBase and simply dismisses the login view on success or cancel.
 */
public class LoginInteractorStandard extends LoginInteractorBase {

    public LoginInteractorStandard(User user, ControlPlaneOverride controlPlaneOverride, OverrideStrings overrideStrings, boolean isRogers, RogersApi rogersApi, PurchaseManager purchaseManager, GoogleMarket googleMarket, Activity activity, ProfileUpdateInteractor profileUpdateInteractor, ClubListManager clubListManager, PreferencesHelper preferencesHelper, NHLSamsungHelper samsungHelper) {
        super(user, controlPlaneOverride, overrideStrings, isRogers, rogersApi, purchaseManager, googleMarket, activity, profileUpdateInteractor, clubListManager, preferencesHelper, samsungHelper);
    }

    @Override
    protected void onLoginSuccess() {
        loginListener.dismissView();
    }

    @Override
    public void cancelLogin() {
        loginListener.dismissView();
    }
}
