package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.obdezo.core.model.User;

/**
 * NHLSetupStateSamsungInfo is where the user is shown the Samsung info screen.
 */

public class NHLSetupStateSamsungInfo extends NHLSetupState {
    /**
     * Constructor for NHLSetupStateSamsungInfo.
     */
    public NHLSetupStateSamsungInfo() {
        super.setSetupState(SetupState.SAMSUNG_INFO);
    }

    @Override
    public void processMessage(final NHLSetupContext context, final NHLSetupMessage msg) {
        // Both branches do nothing, so every message type, not only the dismissal, leads to
        // recomputing the next state.
        switch (msg.getMessageType()) {
            case USER_DISMISSES_SAMSUNG_INFO:
                break;
            default:
                break;
        }
        determineNextState(context);
    }

    /**
     * Determine next state.
     *
     * @param context is the setup context.
     */
    private void determineNextState(NHLSetupContext context) {
        // users who have not finished onboarding go back to team select
        if (checkSamsungToTeamSelect(context.getUser())) {
            // The two checks are exact opposites, so exactly one state is set for any user.
            context.setState(new NHLSetupStateTeamSelect());
        }

        // users who finished onboarding go to the landing page
        if (checkSamsungToLanding(context.getUser())) {
            context.setState(new NHLSetupStateLandingPage());
        }
    }

    /**
     * Check samsung to team select.
     *
     * @param user is the active User.
     * @return true, if the user needs to go back through select
     */
    private boolean checkSamsungToTeamSelect(User user) {
        return !user.getOnBoardingComplete();
    }

    /**
     * Check samsung to landing.
     *
     * @param user is the active User.
     * @return true, if the user made it
     */
    private boolean checkSamsungToLanding(User user) {
        return user.getOnBoardingComplete();
    }
}
