/*
 * Links a connect interactor to the shared setup context. When started while the context is in
 * CONNECT, it subscribes to state changes and forwards TEAM_SELECT, SAMSUNG_INFO or LOGIN to the
 * connect listener, then unsubscribes. Starting also marks the user as having seen the connect
 * screen. Skipping fills a placeholder email if the user's is invalid, then sends a skip message
 * to the context.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupContext;
import com.obdezo.gc1112.free.appstart.model.setupManager.NHLSetupMessage;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupContextCallback;
import com.obdezo.gc1112.free.appstart.model.setupManager.SetupState;
import com.obdezo.core.model.User;

public class ConnectSetupContextMediator implements SetupContextCallback {
    private User user;

    private final String TAG = ConnectSetupContextMediator.class.getSimpleName();
    private NHLSetupContext nhlSetupContext;
    private ConnectListener connectListener;

    public ConnectSetupContextMediator(NHLSetupContext setupContext, User currentUser ) {
        nhlSetupContext = setupContext;
        user = currentUser;
    }

    @Override
    public void transitionToState( final SetupState nextSetupState) {

        // Any other state is logged and thrown as a RuntimeException, which also skips the
        // callback removal below.
        switch(nextSetupState) {
            case TEAM_SELECT:
                connectListener.transitionToTeamSelect();
                break;
            case SAMSUNG_INFO:
                connectListener.transitionToSamsungInfo();
                break;
            case LOGIN:
                connectListener.transitionToLogin();
                break;
            default:
                String errorMessage = "***Transition State: " + nextSetupState + " not handled by " + TAG + ". You have an error.";
                LogHelper.e(TAG,errorMessage);
                throw new RuntimeException(errorMessage);
        }

        // Removing after forwarding means each subscription handles a single transition.
        nhlSetupContext.removeCallback(this);
    }

    public void onConnectInteractorStarted(ConnectListener listener) {

        connectListener = listener;

        // In any other state no callback is added, so no transitions reach the listener, but the
        // seen flag is still set.
        if(nhlSetupContext.getSetupState() == SetupState.CONNECT) {
            nhlSetupContext.addCallback(this);
        }
        user.setSeenConnectScreen(true);
    }

    public void onConnectInteractorStopped() {
        nhlSetupContext.removeCallback(this);
    }

    public void onConnectSkipped() {

        if(!user.hasValidEmail()) {
            // The placeholder is set before the skip message goes out, so the context sees a
            // non-empty email.
            user.setEmail("NHL.com");
        }
        nhlSetupContext.processMessage(new NHLSetupMessage(NHLSetupMessage.MessageType.USER_SKIPS_CONNECT_MSG));
    }
}
