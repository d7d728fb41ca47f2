/*
 * Registration variant used outside onboarding. Both a successful registration and a cancel close
 * the view through the listener, and the rest of the base flow is used unchanged.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import android.app.Activity;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

public class RegisterInteractorStandard extends RegisterInteractorBase {

    public RegisterInteractorStandard(final User user, final ControlPlane controlPlane, final OverrideStrings overrideStrings,
                                      final Handler handler, final PurchaseManager purchaseManager, final GoogleMarket googleMarket, final Activity activity,
                                      final CountryListProvider countryListProvider, final ProfileUpdateInteractor profileUpdateInteractor,
                                      final ClubListManager clubListManager, final PreferencesHelper preferencesHelper) {

        super(user, controlPlane, overrideStrings, handler, purchaseManager, googleMarket, activity, countryListProvider,
                profileUpdateInteractor, clubListManager, preferencesHelper);
    }

    @Override
    protected void onRegisterSuccess() {
        // Runs after reportRegisterSuccess, so the success message is delivered before the view is
        // dismissed.
        registerResponseListener.dismissView();
    }

    @Override
    public void cancelRegister() {
        // Dismissing the view does not stop a registration thread already running; its result is
        // still posted later.
        registerResponseListener.dismissView();
    }
}
