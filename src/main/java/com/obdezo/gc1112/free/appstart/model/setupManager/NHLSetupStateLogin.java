package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.AppConfig;

import unnamed.Logger;

/**
 * Login step. Its next state depends on features, the skip-paywall config and whether login was
 * canceled.
 */
public class NHLSetupStateLogin extends NHLSetupState {

    public static final String TAG = NHLSetupStateLogin.class.getSimpleName();
    /**
     * Per-instance flag. A new NHLSetupStateLogin is made on each entry, so a cancel from an
     * earlier visit is not remembered.
     */
    private boolean loginCanceled = false;

    NHLSetupStateLogin() {
        super.setSetupState(SetupState.LOGIN);
    }

    @Override
    public void processMessage(final NHLSetupContext ctx, final NHLSetupMessage message) {

        // Every message, even an unhandled one, marks the launch paywall as seen.
        if (!ctx.getUser().getSeenPayWallLaunch()) {
            ctx.getUser().setSeenPayWallLaunch(true);
        }

        switch (message.getMessageType()) {
            case USER_CANCEL_LOGIN_MSG:
                loginCanceled = true;

                determineNextState(ctx);
                break;
            case LOGIN_SUCCESSFUL_MSG:
                User user = ctx.getUser();
                if (user.isRogersUser()) {
                    // This is already true because of the check at the top of processMessage.
                    user.setSeenPayWallLaunch(true);
                }
                determineNextState(ctx);
                break;
            case USER_SELECT_PAY_WALL_MSG:
                ctx.setState(new NHLSetupStatePayWallLaunch());
                break;
            default:
                Logger.e("Unhandled command " + message.getMessageType() + " sent to " + TAG);
                break;
        }

    }

    public String toString() {
        return TAG;
    }

    /**
     * Three outcomes are checked in order. The paywall comes first, then the landing page if login
     * was not canceled, then paywall onboarding after a cancel.
     */
    private void determineNextState(final NHLSetupContext ctx) {
        User user = ctx.getUser();
        AppConfig appConfig = ctx.getAppConfig();

        // If the login check is true, that means:
        // 1. User doesn't have any features
        // 2. Additionally the skip paywall is NOT enabled, or the user is a rogers user.
        boolean sendUserToPayWall = checkLoginToPayWall(user, appConfig);

        if (sendUserToPayWall) {
            // Send user to paywall launch
            ctx.setState(new NHLSetupStatePayWallLaunch());
        } else if (!loginCanceled) {
            // If login hasn't been cancelled, send user to landing page and
            // make the user bypass the pay wall onboarding.
            user.setOnBoardingComplete(true);
            user.setSeenPayWallOnboarding(true);
            ctx.setState(new NHLSetupStateLandingPage());
        } else {
            // If login was canceled, send user to paywall onboarding
            ctx.setState(new NHLSetupStatePaywallOnboarding());
        }
    }

    /**
     * Example: a user with no features and config skip=false gives true. With no features and
     * config=null, the result is true only for a rogers user.
     */
    private boolean checkLoginToPayWall(final User userObject, final AppConfig appConfig) {
        // Should the user be sent to the pay wall upon launch?
        // This returns true if:
        // The user **doesn't** have any 'features'/past purchases.
        // AND, the user is a rogers user
        // OR the app configuration is **not** set to always skip the pay wall.
        return (!userObject.hasFeatures()
                && ((appConfig != null && !appConfig.isSkipPaywallLaunch()) || userObject.isRogersUser()));
    }

}
