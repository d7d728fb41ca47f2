/*
 * Handles setup messages while the user is on team selection. Before looking at the message type,
 * it marks the paywall launch as seen. Continuing from team selection moves to push notification
 * settings, and completing onboarding moves to the landing page. Late setup status messages are
 * ignored, and any other message is logged.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import unnamed.Logger;

public class NHLSetupStateTeamSelect extends NHLSetupState {

    public static final String TAG = NHLSetupStateTeamSelect.class.getSimpleName();

    NHLSetupStateTeamSelect() {
        super.setSetupState(SetupState.TEAM_SELECT);
    }

    @Override
    public void processMessage(NHLSetupContext context, NHLSetupMessage command) {

        // Runs for every message, including ignored and unhandled ones.
        if (!context.getUser().getSeenPayWallLaunch()) {
            context.getUser().setSeenPayWallLaunch(true);
        }

        switch (command.getMessageType()) {
            case USER_CONTINUES_FROM_TEAM: {

                context.getUser().isRogersUser();

                context.setState(new NHLSetupStatePNSettings());

                break;
            }
            case USER_COMPLETES_ON_BOARDING_MSG:
                context.setState(new NHLSetupStateLandingPage());
                break;
            // Setup status messages are ignored in this state
            case FORCE_PAY_WALL_MSG:
            case CANADIAN_USER_MSG:
            case ENTITLEMENTS_MSG:
            case APP_CONFIG_STATUS_MSG:
            case OVERRIDE_STATUS_MSG:
            case CMS_CONFIG_STATUS_MSG:
            case APP_TOKEN_STATUS_MSG:
            case USER_LOCATION_SERVICES_MSG:
                break;
            default:
                Logger.e("Unhandled command %s sent to %s", command.getMessageType(), TAG);
                break;
        }
    }

    @Override
    public String toString() {
        return TAG;
    }

}
