/*
 * Final LANDING_PAGE state. It never calls setState, so no message moves the flow on from here.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;

import unnamed.Logger;

public class NHLSetupStateLandingPage extends NHLSetupState {

    public static final String TAG = NHLSetupStateLandingPage.class.getSimpleName();

    NHLSetupStateLandingPage() {
        super.setSetupState(SetupState.LANDING_PAGE);
    }

    @Override
    public void processMessage(NHLSetupContext ctx, NHLSetupMessage message) {
        // The last stop: mark the user as onboarded and don't process any messages.
        final User user = ctx.getUser();
        // Runs for every message type, so each message received here marks onboarding complete
        // again.
        user.setOnBoardingComplete(true);

        Logger.i("Landing page is the final state. Ignore message: %s", message.getMessageType());
    }

    public String toString() {
        return TAG;
    }
}
