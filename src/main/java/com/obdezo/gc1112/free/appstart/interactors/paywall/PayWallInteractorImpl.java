/*
 * Drives the pay wall inside the setup state machine. While the shared NHLSetupContext is in
 * either pay wall state, this object registers itself as a callback on it, and it turns later
 * state changes into navigation calls on the listener stored by startPayWall. User actions such as
 * skipping, logging in, finishing a purchase or dismissing the restore confirmation go to the
 * context as messages rather than being acted on here. After one transition is dispatched, the
 * callback is removed, so later states are not handled by this object.
 */
package com.obdezo.gc1112.free.appstart.interactors.paywall;

import androidx.annotation.NonNull;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.appstart.LandingPageManager;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage.MessageType;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.LandingMode;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.config.PaywallUIConfig;
import com.obdezo.gc1112.free.purchases.model.PurchaseManager;

public class PayWallInteractorImpl extends PayWallInteractor implements SetupContextCallback {

    public static final String TAG = PayWallInteractorImpl.class.getSimpleName();
    private NHLSetupContext nhlSetupContext;
    /**
     * Holds the same User passed to the base constructor; this private field shadows the base's
     * protected user, so code in this class reads this one.
     */
    private User user;
    private LandingPageManager landingPageManager;
    private ClubListManager clubListManager;

    public PayWallInteractorImpl(@NonNull final NHLSetupContext nhlSetupContext, @NonNull final ClubListManager clubListManager,
            @NonNull final LandingPageManager landingPageManager, @NonNull final User user, @NonNull final PaywallUIConfig.UIContext uiContext,
            @NonNull final PurchaseManager purchaseManager) {
        super(purchaseManager, uiContext, user);
        this.nhlSetupContext = nhlSetupContext;
        this.clubListManager = clubListManager;
        this.landingPageManager = landingPageManager;
        this.user = user;
    }

    @Override
    public void transitionToState(@NonNull final SetupState setupState) {
        // Reaching any state other than the two pay wall states means the pay wall was passed, so
        // the matching seen flag is set before navigating.
        if (SetupState.PAY_WALL_LAUNCH != setupState && SetupState.PAY_WALL_ONBOARDING != setupState) {
            updateUserOnboarding();
        }
        switch (setupState) {
            case LOGIN:
                getPayWallResponseListener().transitionToLogin(user.getUserLocationType(), true);
                break;
            case CONNECT:
                getPayWallResponseListener().transitionToConnect(user.getUserLocationType(), true);
                break;
            case TEAM_SELECT:
                getPayWallResponseListener().transitionToTeamSelect();
                break;
            case LANDING_PAGE:
                // Each landing mode returns right after removing the callback, so control never
                // falls through into SAMSUNG_INFO.
                LandingMode landingPage = landingPageManager.getLandingPage();
                switch (landingPage) {
                    case LATEST:
                        getPayWallResponseListener().transitionToNews();
                        nhlSetupContext.removeCallback(this);
                        return;
                    case SCORE_BOARD:
                        getPayWallResponseListener().transitionToScoreBoard();
                        nhlSetupContext.removeCallback(this);
                        return;
                    case FAVORITE_CLUB:
                        // Requires the club list to hold at least one team; its first entry is
                        // used as the favourite club.
                        getPayWallResponseListener().transitionToFavoriteClub(clubListManager.getTeams().get(0));
                        nhlSetupContext.removeCallback(this);
                        return;
                    case WCH:
                        getPayWallResponseListener().transitionToWch();
                        nhlSetupContext.removeCallback(this);
                        return;
                    default:
                        final String message = "Landing Page State: " + landingPage + " unhandled. You have an error.";
                        LogHelper.e(TAG, message);
                        throw new RuntimeException(message);
                }
            case SAMSUNG_INFO:
                getPayWallResponseListener().transitionToSamsungInfoActivity();
                break;
            case SETTINGS:
                getPayWallResponseListener().transitionToOnboardingSettings();
                break;
            default:
                // States with no screen here, including the two pay wall states, are logged and
                // thrown; the throw comes before removeCallback, so the callback stays registered.
                final String message = "Transition State: " + setupState + " not handled by " + TAG + ". You have an error.";
                LogHelper.e(TAG, message);
                throw new RuntimeException(message);
        }
        // Reached only by the cases that break; detaching here means one setup transition is
        // handled per registration.
        nhlSetupContext.removeCallback(this);
    }

    @Override
    public void purchaseComplete() {
        // Leaves navigation to the setup context; any resulting state reaches this object through
        // transitionToState only while it is registered.
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SUCCESSFULLY_MADE_IAP_MSG));
    }

    @Override
    public void restoreComplete() {
        // A finished restore first asks the presenter to confirm; the setup message is sent later,
        // from onSuccessMessageDismissed.
        getPayWallResponseListener().reportRestoreSuccessForConfirmation();
    }

    @Override
    public void startPayWall(@NonNull final PayWallResponseListener payWallResponseListener) {
        super.startPayWall(payWallResponseListener);
        // Example: with the context in PAY_WALL_ONBOARDING the interactor waits as a callback, but
        // with it already in TEAM_SELECT the listener is sent to team select at once and the
        // user's seen flag is set.
        switch (nhlSetupContext.getSetupState()) {
            case PAY_WALL_LAUNCH:
            case PAY_WALL_ONBOARDING:
                nhlSetupContext.addCallback(this);
                break;
            default:
                transitionToState(nhlSetupContext.getSetupState());
                break;
        }
    }

    @Override
    public void stopPayWall() {
        // Only detaches from the setup context; the base method's purchase manager cleanup is not
        // invoked here.
        nhlSetupContext.removeCallback(this);
    }


    @Override
    public void skipPayWall() {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SKIP_PAY_WALL_MSG));
    }

    @Override
    public void login() {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SELECT_LOGIN_MSG));
    }


    @Override
    public void onDismiss() {
        // Unlocks the progress dialog that makePurchase and restorePurchase lock before they call
        // the purchase manager.
        getPayWallResponseListener().showPurchaseRestoreProgressDialog(false);
    }


    @Override
    public void onSuccessMessageDismissed() {
        nhlSetupContext.processMessage(new NHLSetupMessage(MessageType.USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG));
    }

    private void updateUserOnboarding() {
        // Only the four listed UI contexts set a flag; any other context leaves the user
        // unchanged.
        switch (uiContext) {
            case NHL_LAUNCH:
            case ROGERS_DEFAULT:
                user.setSeenPayWallLaunch(true);
                break;
            case NHL_ONBOARDING_PAID:
            case NHL_ONBOARDING_FREE:
                user.setSeenPayWallOnboarding(true);
                break;
        }
    }
}
