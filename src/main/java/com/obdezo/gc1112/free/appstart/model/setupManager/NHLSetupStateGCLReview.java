/*
 * Setup state for the GCL review step. Its only handled message is completion, after which it
 * inspects the user to choose between the connect and team-select states. It logs and ignores
 * every other message.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.User;

public class NHLSetupStateGCLReview extends NHLSetupState {
    public static final String TAG = NHLSetupStateGCLReview.class.getSimpleName();

    public NHLSetupStateGCLReview() {
        super.setSetupState(SetupState.GCL_REVIEW);
    }

    @Override
    public void processMessage(NHLSetupContext context, NHLSetupMessage message) {
        switch (message.getMessageType()) {
            case USER_COMPLETES_GCL_MSG:
                determineNextState(context);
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
     * The two checks are exclusive on hasValidEmail. A user with no valid email who has already
     * seen the connect screen matches neither, so the state stays GCL review.
     */
    private void determineNextState(NHLSetupContext context) {
        if (checkGCLToConnect(context.getUser())) {
            context.setState(new NHLSetupStateConnect());
        }

        if (checkGCLToTeamSelect(context.getUser())) {
            context.setState(new NHLSetupStateTeamSelect());
        }
    }

    private boolean checkGCLToConnect(User user) {
        return !user.hasValidEmail() &&
                !user.getSeenConnectScreen();
    }

    private boolean checkGCLToTeamSelect(User user) {
        return user.hasValidEmail();
    }
}
