/*
 * SETTINGS state for push notifications, which responds only to USER_CONTINUES_FROM_NOTIFICATION.
 * Every other message leaves the state unchanged and is logged as an error.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import unnamed.Logger;

public class NHLSetupStatePNSettings extends NHLSetupState {

    public static final String TAG = NHLSetupStatePNSettings.class.getSimpleName();

    NHLSetupStatePNSettings() {
        super.setSetupState(SetupState.SETTINGS);
    }

    @Override
    public void processMessage(NHLSetupContext ctx, NHLSetupMessage message) {
        switch (message.getMessageType()) {
            case USER_CONTINUES_FROM_NOTIFICATION:
                // Users for whom isRogersUser() is true go to login; all other users go to paywall
                // onboarding, which itself extends the paywall launch state.
                if (ctx.getUser().isRogersUser()) {
                    ctx.setState(new NHLSetupStateLogin());
                } else {
                    ctx.setState(new NHLSetupStatePaywallOnboarding());
                }
                break;
            default:
                Logger.e("Unhandled command %s sent to %s", message.getMessageType(), TAG);
                break;
        }
    }

    public String toString() {
        return TAG;
    }
}
