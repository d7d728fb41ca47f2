/*
 * Connects the GCL review screen to the setup state machine. Starting it stores the listener, then
 * either registers for state-change callbacks while the context is still in GCL review, or acts on
 * the current state at once. Each handled callback maps the new state to one listener call and
 * then unregisters, so the listener hears at most one handled transition per registration.
 * Continuing or pressing back sends the completion message that lets the GCL review state pick the
 * next step.
 */
package com.obdezo.gc1112.free.appstart.interactors.gclreview;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.User;

public class GCLReviewInteractor implements SetupContextCallback {

    public static final String TAG = GCLReviewInteractor.class.getSimpleName();

    private NHLSetupContext nhlSetupContext;
    private GCLReviewListener gclReviewListener;
    private User user;

    public GCLReviewInteractor(NHLSetupContext nhlSetupContext, User user) {
        this.nhlSetupContext = nhlSetupContext;
        this.user = user;
    }

    @Override
    public void transitionToState(SetupState nextSetupState) {

        // Only CONNECT and TEAM_SELECT are handled; any other state logs and throws, which skips
        // the removal below.
        switch (nextSetupState) {
            case CONNECT:
                gclReviewListener.transitionToConnect(user.getUserLocationType());
                break;
            case TEAM_SELECT:
                gclReviewListener.transitionToTeamSelect();
                break;
            default:
                String msg = "***Transition State: " + nextSetupState + " not handled by " + TAG +
                        ". You have an error.";
                LogHelper.e(TAG, msg);
                throw new RuntimeException(msg);
        }

        nhlSetupContext.removeCallback(this);
    }

    /**
     * The listener must be stored before the state check, because the else branch may call it
     * straight away.
     */
    public void startGCLReviewInteractor(GCLReviewListener gclReviewListener) {
        this.gclReviewListener = gclReviewListener;


        if (nhlSetupContext.getSetupState() == SetupState.GCL_REVIEW) {
            nhlSetupContext.addCallback(this);
        } else {
            transitionToState(nhlSetupContext.getSetupState());
        }

        user.setSeenGCLScreen(true);
    }

    public void stopConnectInteractor() {
        nhlSetupContext.removeCallback(this);
    }

    public void userContinue() {
        nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_COMPLETES_GCL_MSG));
    }

    public void onBackPressed() {
        userContinue();
    }
}
