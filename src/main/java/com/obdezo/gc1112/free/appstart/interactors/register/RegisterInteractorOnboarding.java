/*
 * Registration variant for the onboarding setup flow, which reports outcomes to a shared setup
 * context and reacts to its state changes. While resumed it is registered as a callback on that
 * context, and state changes are routed to paywall or team-selection transitions on an
 * onboarding-specific listener. Success and cancel send completes-connect or skips-connect
 * messages, but only while the context is in the CONNECT state. Starting the interactor enforces
 * the onboarding listener type and, outside CONNECT, transitions at once.
 */
package com.obdezo.gc1112.free.appstart.interactors.register;

import android.app.Activity;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

public class RegisterInteractorOnboarding extends RegisterInteractorBase implements SetupContextCallback {

    private NHLSetupContext nhlSetupContext;

    public RegisterInteractorOnboarding(final NHLSetupContext nhlSetupContext, final User user, final ControlPlane controlPlane,
            final OverrideStrings overrideStrings, final Handler handler, final PurchaseManager purchaseManager,
            final GoogleMarket googleMarket, final Activity activity, final CountryListProvider countryListProvider,
            final ProfileUpdateInteractor profileUpdateInteractor, final ClubListManager clubListManager,
            final PreferencesHelper preferencesHelper) {

        super(user, controlPlane, overrideStrings, handler, purchaseManager, googleMarket, activity, countryListProvider,
                profileUpdateInteractor, clubListManager, preferencesHelper);
        this.nhlSetupContext = nhlSetupContext;
    }

    @Override
    public void transitionToState(final SetupState setupState) {
        // The casts rely on the listener stored by startRegisterInteractor, whose type is checked
        // there. Any state other than PAY_WALL_LAUNCH or TEAM_SELECT throws before the callback is
        // removed.
        switch (setupState) {
            case PAY_WALL_LAUNCH:
                ((RegisterResponseListenerOnboarding) registerResponseListener).transitionToPayWall(user.getUserLocationType());
                break;
            case TEAM_SELECT:
                ((RegisterResponseListenerOnboarding) registerResponseListener).transitionToTeamSelect();
                break;
            default:
                final String msg = "***Transition State: " + setupState + " not handled by " + TAG + ". You have an error.";
                LogHelper.e(TAG, msg);
                throw new RuntimeException(msg);
        }

        // After one handled transition the callback is dropped, so later state changes are ignored
        // until resumeInteractor adds it again.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void resumeInteractor() {
        // Setup-state notifications arrive only between resume and a later pause or stop.
        nhlSetupContext.addCallback(this);
    }

    @Override
    public void pauseInteractor() {
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void stopRegisterInteractor() {
        // Replaces the base version, so the profile updater is not stopped here; only the setup
        // callback is removed.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    protected void onRegisterSuccess() {
        // In any state other than CONNECT, success sends no message.
        switch (nhlSetupContext.getSetupState()) {
            case CONNECT:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_COMPLETES_CONNECT_MSG));
                break;
        }
    }

    @Override
    public void cancelRegister() {
        // Outside CONNECT, cancelling does nothing.
        switch (nhlSetupContext.getSetupState()) {
            case CONNECT:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SKIPS_CONNECT_MSG));
                break;
        }

    }

    @Override
    public void startRegisterInteractor(final RegisterResponseListener responseListener) {
        // A plain listener is rejected because transitionToState casts it to the onboarding type.
        if(!(responseListener instanceof RegisterResponseListenerOnboarding)){
            throw new IllegalArgumentException("registerResponseListener must be an instance of RegisterResponseListenerOnboarding");
        }
        // The cast selects the more specific overload below rather than calling this method again.
        startRegisterInteractor((RegisterResponseListenerOnboarding) responseListener);
    }

    public void startRegisterInteractor(RegisterResponseListenerOnboarding responseListener) {
        super.startRegisterInteractor(responseListener);

        // Outside CONNECT the view moves on at once. For example, TEAM_SELECT leads to
        // transitionToTeamSelect, while an unhandled state throws.
        if (nhlSetupContext.getSetupState() != SetupState.CONNECT) {
            transitionToState(nhlSetupContext.getSetupState());
        }
    }
}
