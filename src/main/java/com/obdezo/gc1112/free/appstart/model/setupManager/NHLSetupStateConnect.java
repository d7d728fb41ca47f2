/*
 * CONNECT step of the setup flow. Completing or skipping connect finishes onboarding and moves to
 * the landing page, and choosing login moves to the login state.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;

import unnamed.Logger;

public class NHLSetupStateConnect extends NHLSetupState {

    public static final String TAG = NHLSetupStateConnect.class.getSimpleName();

    NHLSetupStateConnect() {
        super.setSetupState(SetupState.CONNECT);
    }

    @Override
    public void processMessage(final NHLSetupContext ctx, final NHLSetupMessage message) {
        switch (message.getMessageType()) {
            // Both messages take the same path. The user flags are set before setState, so
            // anything that reacts to the transition already sees onboarding as complete.
            case USER_COMPLETES_CONNECT_MSG:
            case USER_SKIPS_CONNECT_MSG:
                User user = ctx.getUser();
                user.setSeenPayWallOnboarding(true);
                user.setOnBoardingComplete(true);
                ctx.setState(new NHLSetupStateLandingPage());
                break;
            case USER_SELECT_LOGIN_MSG:

                ctx.setState(new NHLSetupStateLogin());
                break;
            default:
                // Any other message leaves the state unchanged and is only logged.
                Logger.e("Unhandled command " + message.getMessageType() + " sent to " + TAG);
                break;
        }
    }

    public String toString() {
        return TAG;
    }

}
