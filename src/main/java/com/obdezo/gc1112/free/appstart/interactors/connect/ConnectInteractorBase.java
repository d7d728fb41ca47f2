/*
 * Shared connect-screen flow. Starting stores the listener and, when a mediator is present,
 * registers through it. Stopping and skipping are also routed to that mediator. Without a
 * mediator, skipping just dismisses the view through the listener, so startConnectInteractor must
 * run before skipConnect or onBackPressed.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

import androidx.annotation.Nullable;

public abstract class ConnectInteractorBase {

    public final String TAG = ConnectInteractorBase.class.getSimpleName();

    private ConnectListener connectListener;
    private ConnectSetupContextMediator onboardingHelper;

    public ConnectInteractorBase(@Nullable final ConnectSetupContextMediator helper) {
        onboardingHelper = helper;
    }

    public void startConnectInteractor(ConnectListener listener) {

        connectListener = listener;

        if(onboardingHelper != null) {
            onboardingHelper.onConnectInteractorStarted(connectListener);
        }


    }

    public void stopConnectInteractor() {
        if(onboardingHelper != null) {
            onboardingHelper.onConnectInteractorStopped();
        }
    }


    public void skipConnect() {
        if (onboardingHelper != null) {
            onboardingHelper.onConnectSkipped();
        } else {
            // With no mediator the listener is used directly, so it must already be set by
            // startConnectInteractor.
            connectListener.dismissView();
        }
    }

    public void onBackPressed() {
        // Back navigation is treated exactly like skipping connect.
        skipConnect();
    }

    protected ConnectListener getConnectListener() {
        return connectListener;
    }

}
