/*
 * Setup state for the pay wall. Skip and login messages jump straight to a fixed next state, while
 * restore, purchase and entitlement messages record flags and then run the routing checks against
 * the user. The two flags persist across messages on this instance, so an entitlements message
 * re-routes using whatever restore or purchase outcome arrived earlier.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.User;

public class NHLSetupStatePayWall extends NHLSetupState {
    public static final String TAG = NHLSetupStatePayWall.class.getSimpleName();

    /**
     * Null means no restore success has been reported; the checks treat null like false.
     */
    private Boolean userSuccessfullyRestoredPurchase;

    private Boolean userSuccessfullyMadeIAP;

    public NHLSetupStatePayWall() {
        super.setSetupState(SetupState.PAY_WALL);
    }

    @Override
    public void processMessage(NHLSetupContext context, NHLSetupMessage message) {
        switch (message.getMessageType()) {

            case USER_SKIP_PAY_WALL_MSG:
                // Skipping leads to team select until onboarding is complete, and to the landing
                // page after that.
                if (!context.getUser().getOnBoardingComplete()) {
                    context.setState(new NHLSetupStateTeamSelect());
                } else {
                    context.setState(new NHLSetupStateLandingPage());
                }
                break;

            case USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG:
                userSuccessfullyRestoredPurchase = true;
                determineNextState(context);
                break;

            // No flag is set here, so with both flags still null every check fails and the state
            // does not change.
            case ENTITLEMENTS_MSG:
                determineNextState(context);
                break;

            case USER_SUCCESSFULLY_MADE_IAP_MSG:
                userSuccessfullyMadeIAP = true;
                determineNextState(context);
                break;

            case USER_SELECT_LOGIN_MSG:
                context.setState(new NHLSetupStateLogin());
                break;

            default:
                LogHelper.d(TAG, "Unhandled command " + message.getMessageType() + " sent to " + TAG);
                break;
        }
    }

    @Override
    public String toString() {
        return TAG;
    }

    /**
     * The checks run in this order and each true one calls setState. Both flags can be set, so GCL
     * review and team select or landing page may all match in one pass.
     */
    private void determineNextState(NHLSetupContext context) {
        if (checkPayWallToConnect(context.getUser())) {
            context.setState(new NHLSetupStateConnect());
        }

        if (checkPayWallToGCLReview(context.getUser())) {
            context.setState(new NHLSetupStateGCLReview());
        }

        if (checkPayWallToTeamSelect(context.getUser())) {
            context.setState(new NHLSetupStateTeamSelect());
        }

        if (checkPayWallToLandingPage(context.getUser())) {
            context.setState(new NHLSetupStateLandingPage());
        }
    }

    /**
     * Connect is chosen when either a restore with a token and features, or any purchase, leaves
     * the user without a valid email.
     */
    private boolean checkPayWallToConnect(User user) {
        return ((userSuccessfullyRestoredPurchase != null &&
                userSuccessfullyRestoredPurchase &&
                user.getUserAccessToken() != null &&
                user.hasFeatures()) &&
                !user.hasValidEmail()) ||
                (userSuccessfullyMadeIAP != null &&
                userSuccessfullyMadeIAP &&
                !user.hasValidEmail());
    }

    private boolean checkPayWallToGCLReview(User user) {
        return (userSuccessfullyRestoredPurchase != null &&
                userSuccessfullyRestoredPurchase &&
                user.getUserAccessToken() != null &&
                user.hasFeatures() &&
                user.hasValidEmail() &&
                user.hasNHLTVFeature() &&
                !user.getSeenGCLScreen()
        );
    }

    /**
     * Team select and landing page both need a purchase and a valid email, and they differ only on
     * getOnBoardingComplete.
     */
    private boolean checkPayWallToTeamSelect(User user) {
        return (userSuccessfullyMadeIAP != null &&
                userSuccessfullyMadeIAP &&
                user.hasValidEmail() &&
                !user.getOnBoardingComplete());
    }

    private boolean checkPayWallToLandingPage(User user) {
        return (userSuccessfullyMadeIAP != null &&
                userSuccessfullyMadeIAP &&
                user.hasValidEmail() &&
                user.getOnBoardingComplete());
    }
}
