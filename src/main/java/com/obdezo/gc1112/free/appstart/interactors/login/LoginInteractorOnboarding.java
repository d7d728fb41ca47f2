/*
 * Connects the shared login flow to an onboarding setup state machine held in nhlSetupContext. A
 * successful login or a cancel sends a message that depends on the current state, LOGIN or
 * CONNECT. The context reports state changes back through transitionToState, which moves the
 * onboarding listener to the matching screen. This callback is registered only between
 * resumeInteractor and pauseInteractor or stopLoginInteractor, and is removed after each handled
 * transition.
 */
package com.obdezo.gc1112.free.appstart.interactors.login;

import android.app.Activity;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.brivovex.mobile.android.lib.inapp.google.GoogleMarket;
import com.obdezo.gc1112.free.appstart.model.helpers.StateTransitionLogger;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.gc1112.free.appstart.rogersapi.RogersApi;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.bamnetoverride.ControlPlaneOverride;
import com.obdezo.gc1112.free.core.interactor.ProfileUpdateInteractor;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

/*
    This implementation of the login Interactor is used during onboarding. It extends the base
    class LoginInteractorBase and drives the setup state machine after login or cancel.
 */
public class LoginInteractorOnboarding extends LoginInteractorBase implements SetupContextCallback {

    protected NHLSetupContext nhlSetupContext;
    protected StateTransitionLogger logger;

    public LoginInteractorOnboarding(NHLSetupContext nhlSetupContext, User user, ControlPlaneOverride controlPlaneOverride, OverrideStrings overrideStrings, boolean isRogers, RogersApi rogersApi, PurchaseManager purchaseManager, GoogleMarket googleMarket, Activity activity, ProfileUpdateInteractor profileUpdateInteractor, ClubListManager clubListManager, PreferencesHelper preferencesHelper, NHLSamsungHelper samsungHelper, StateTransitionLogger logger) {
        super(user, controlPlaneOverride, overrideStrings, isRogers, rogersApi, purchaseManager, googleMarket, activity, profileUpdateInteractor, clubListManager, preferencesHelper, samsungHelper);
        this.nhlSetupContext = nhlSetupContext;
        this.logger = logger;
    }

    @Override
    protected void onLoginSuccess() {
        // In LOGIN, success sends LOGIN_SUCCESSFUL_MSG; in CONNECT, it sends
        // USER_COMPLETES_CONNECT_MSG; in any other state, success is ignored.
        switch (nhlSetupContext.getSetupState()) {
            case LOGIN:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.LOGIN_SUCCESSFUL_MSG));
                break;
            case CONNECT:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_COMPLETES_CONNECT_MSG));
                break;
            default:
                break;
        }
    }

    @Override
    public void startLoginInteractor(LoginListener listener) {
        // transitionToState casts loginListener to the onboarding type, so other listeners are
        // rejected here, and the cast call below resolves to the more specific overload.
        if (!(listener instanceof LoginListenerOnboarding)) {
            throw new IllegalArgumentException("LoginListener must be an instance of LoginListenerOnboarding");
        }
        startLoginInteractor((LoginListenerOnboarding)listener);
    }

    @Override
    public void cancelLogin() {
        // In LOGIN, cancel sends the same message as proceedToPayWall; in CONNECT, it skips the
        // connect step; in other states, nothing happens.
        switch (nhlSetupContext.getSetupState()) {
            case LOGIN:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SELECT_PAY_WALL_MSG));
                break;
            case CONNECT:
                nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SKIPS_CONNECT_MSG));
                break;
            default:
                break;
        }
    }

    @Override
    public void resumeInteractor() {
        // State callbacks are received only while resumed; pauseInteractor and stopLoginInteractor
        // remove the registration again.
        nhlSetupContext.addCallback(this);
    }

    @Override
    public void pauseInteractor() {
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void stopLoginInteractor() {
        super.stopLoginInteractor();
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void transitionToState(SetupState state) {
        // Any state without a case here is logged, passed to the logger and thrown. For example, a
        // LOGIN state arriving here throws a RuntimeException, and the callback stays registered.
        switch (state) {
            case PAY_WALL_LAUNCH:
                ((LoginListenerOnboarding)loginListener).transitionToPayWall(user.getUserLocationType());
                break;
            case TEAM_SELECT:
                ((LoginListenerOnboarding)loginListener).transitionToTeamSelect();
                break;
            case SETTINGS:
                ((LoginListenerOnboarding)loginListener).transitionToSettings();
                break;
            case SAMSUNG_INFO:
                ((LoginListenerOnboarding)loginListener).transitionToSamsungInfoScreen();
                break;
            default:
                final String message = "***Transition State: " + state + " not handled by " + TAG + ". You have an error.";
                LogHelper.e(TAG, message);
                logger.addLog(message);
                logger.dumpLogToCrashlytics();
                throw new RuntimeException(message);
        }
        // Removed after a handled transition, so no further transitions are received until
        // resumeInteractor registers again.
        nhlSetupContext.removeCallback(this);
    }

    public void startLoginInteractor(LoginListenerOnboarding listener) {
        super.startLoginInteractor(listener);
        // If setup has already moved past LOGIN and CONNECT, the listener goes straight to the
        // matching screen. For example, in TEAM_SELECT, transitionToTeamSelect runs at once.
        switch (nhlSetupContext.getSetupState()) {
            case LOGIN:
            case CONNECT:
                return;
            default:
                transitionToState(nhlSetupContext.getSetupState());
                break;
        }
    }

    /**
     * Sends the pay-wall message whatever the current state, unlike cancelLogin, which sends it
     * only in LOGIN.
     */
    public void proceedToPayWall() {
        nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SELECT_PAY_WALL_MSG));
    }
}
