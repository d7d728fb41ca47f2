package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;

import unnamed.Logger;

/**
 * PAY_WALL_LAUNCH state. Skipping goes to the landing page and selecting login goes to the login
 * state. A purchase, a restore or an entitlements message calls determineNextState, which picks
 * connect or the landing page. NHLSetupStatePaywallOnboarding extends this class, reuses the two
 * flags and overrides both processMessage and determineNextState.
 */
public class NHLSetupStatePayWallLaunch extends NHLSetupState {

    public static final String TAG = NHLSetupStatePayWallLaunch.class.getSimpleName();

    /**
     * Boolean rather than boolean, so null means the event has not happened in this state
     * instance; checkPayWallToConnect treats null as false.
     */
    Boolean userSuccessfullyRestoredPurchase;
    Boolean userSuccessfullyMadeIAP;

    NHLSetupStatePayWallLaunch() {
        super.setSetupState(SetupState.PAY_WALL_LAUNCH);
    }

    @Override
    public void processMessage(final NHLSetupContext ctx, final NHLSetupMessage message) {

        // The seen flag is set before dispatch, so determineNextState reads it already updated
        // when checkPayWallToConnect runs.
        if (!ctx.getUser().getSeenPayWallLaunch()) {
            ctx.getUser().setSeenPayWallLaunch(true);
        }

        if (NHLSetupMessage.MessageType.USER_SKIP_PAY_WALL_MSG.equals(message.getMessageType())) {

            // Onboarding is marked complete, but the seen-paywall-onboarding flag is left
            // untouched.
            ctx.getUser().setOnBoardingComplete(true);
            ctx.setState(new NHLSetupStateLandingPage());

        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_MADE_IAP_MSG.equals(message.getMessageType())) {
            userSuccessfullyMadeIAP = true;
            determineNextState(ctx);
        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG.equals(message.getMessageType())) {
            userSuccessfullyRestoredPurchase = true;
            determineNextState(ctx);
        } else if (NHLSetupMessage.MessageType.ENTITLEMENTS_MSG.equals(message.getMessageType())) {
            // Entitlements set neither flag, so only the isRogersUser() clause of
            // checkPayWallToConnect can send the user to connect.
            determineNextState(ctx);
        } else if (NHLSetupMessage.MessageType.USER_SELECT_LOGIN_MSG.equals(message.getMessageType())) {

            ctx.setState(new NHLSetupStateLogin());

        } else {
            Logger.e("Unhandled command " + message.getMessageType() + " sent to " + TAG);
        }

    }

    public String toString() {
        return TAG;
    }

    /**
     * Protected so the onboarding subclass can replace the routing while keeping the message
     * handling of this class.
     */
    protected void determineNextState(final NHLSetupContext ctx) {
        User user = ctx.getUser();
        // Send the user to connect if needed, otherwise to the landing page.
        boolean sendUserToConnect = checkPayWallToConnect(user);

        if (sendUserToConnect) {
            ctx.setState(new NHLSetupStateConnect());
        } else {
            ctx.setState(new NHLSetupStateLandingPage());
        }
    }

    private boolean checkPayWallToConnect(final User userObject) {
        // The result is true in three cases. The first is a restored purchase by a user with an
        // access token and features but no valid email. The second is a user for whom
        // isRogersUser() is true and the paywall has been seen, whatever the message. The third is
        // a purchase by a user with no valid email, or by such a flagged user. For example,
        // ENTITLEMENTS_MSG for an unflagged user leaves both fields null, all three clauses are
        // false, and the flow goes to the landing page.
        return (userSuccessfullyRestoredPurchase != null && userSuccessfullyRestoredPurchase
                && userObject.getUserAccessToken() != null
                && userObject.hasFeatures()
                && !userObject.hasValidEmail())
                || (userObject.isRogersUser() && userObject.getSeenPayWallLaunch())
                || ((userSuccessfullyMadeIAP != null && userSuccessfullyMadeIAP)
                && (!userObject.hasValidEmail() || (userObject.isRogersUser() && userObject.getSeenPayWallLaunch())));


    }

}
