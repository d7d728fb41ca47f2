package com.obdezo.gc1112.free.appstart.model.setupManager;

import unnamed.Logger;

/**
 * Inherits the purchase flags but handles messages by itself, choosing targets by
 * getOnBoardingComplete. It does not set seenPayWallLaunch.
 */
public class NHLSetupStatePaywallOnboarding extends NHLSetupStatePayWallLaunch {

    public static final String TAG = NHLSetupStatePaywallOnboarding.class.getSimpleName();

    NHLSetupStatePaywallOnboarding() {
        // The parent constructor first sets PAY_WALL_LAUNCH, and this line then overwrites it.
        super.setSetupState(SetupState.PAY_WALL_ONBOARDING);
    }

    /**
     * This override is never reached through processMessage below, which picks next states inline.
     */
    @Override
    protected void determineNextState(NHLSetupContext ctx) {
        // If user hasn't completed onboarding yet, send to push notification settings.
        if (!ctx.getUser().getOnBoardingComplete()) {
            ctx.setState(new NHLSetupStatePNSettings());
        } else {
            // Otherwise, if the user has completed onboarding before, send the user directly to the
            // landing page.
            ctx.setState(new NHLSetupStateLandingPage());
        }
    }

    @Override
    public void processMessage(final NHLSetupContext ctx, final NHLSetupMessage message) {

        // Branches test the message type and onboarding status together. For each purchase or
        // entitlement type, exactly one of the pair matches.
        if (NHLSetupMessage.MessageType.USER_SKIP_PAY_WALL_MSG.equals(message.getMessageType())) {
            // If user is skipping the paywall, let's just complete the onboarding and send them to the landing page.
            ctx.getUser().setOnBoardingComplete(true);
            ctx.setState(new NHLSetupStateLandingPage());
        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG.equals(message.getMessageType())
                && ctx.getUser().getOnBoardingComplete()) {
            // If a purchase was restored and onboarding has been completed,
            // go directly to landing page.
            userSuccessfullyRestoredPurchase = true;

            // The flag is recorded for consistency with the parent, but nothing in this class
            // reads it.
            ctx.setState(new NHLSetupStateLandingPage());
        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG.equals(message.getMessageType())
                && !ctx.getUser().getOnBoardingComplete()) {
            // If a purchase was restored but onboarding hasn't been completed,
            // send the user to connect.
            userSuccessfullyRestoredPurchase = true;

            ctx.setState(new NHLSetupStateConnect());

        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_MADE_IAP_MSG.equals(message.getMessageType())
                && ctx.getUser().getOnBoardingComplete()) {
            // This is the case where the user successfully purchased a subscription in the paywall onboarding page.
            // Since onboarding has already been completed, send user to landing page.
            userSuccessfullyMadeIAP = true;

            ctx.setState(new NHLSetupStateLandingPage());
        } else if (NHLSetupMessage.MessageType.USER_SUCCESSFULLY_MADE_IAP_MSG.equals(message.getMessageType())
                && !ctx.getUser().getOnBoardingComplete()) {
            // This is the case where the user successfully purchased a subscription in the paywall onboarding page.
            // However, since onboarding hasn't been completed, send user to connect.
            userSuccessfullyMadeIAP = true;

            ctx.setState(new NHLSetupStateConnect());
        } else if (NHLSetupMessage.MessageType.ENTITLEMENTS_MSG.equals(message.getMessageType())
                && ctx.getUser().getOnBoardingComplete()) {
            // This IF checks that if a user has entitlements and user has completed onboarding prior
            // we want them to go directly to landing page.
            ctx.setState(new NHLSetupStateLandingPage());
        } else if (NHLSetupMessage.MessageType.ENTITLEMENTS_MSG.equals(message.getMessageType())
                && !ctx.getUser().getOnBoardingComplete()) {
            // This IF checks that if a user has entitlements and user has NOT completed onboarding prior
            // we want them to go directly to PN Settings.
            ctx.setState(new NHLSetupStatePNSettings());
        } else if (NHLSetupMessage.MessageType.USER_SELECT_LOGIN_MSG.equals(message.getMessageType())) {

            ctx.setState(new NHLSetupStateLogin());

        } else {
            Logger.e("Unhandled command " + message.getMessageType() + " sent to " + TAG);
        }

    }

    public String toString() {
        return TAG;
    }

}
