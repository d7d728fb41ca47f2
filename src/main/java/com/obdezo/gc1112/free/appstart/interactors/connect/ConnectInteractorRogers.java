/*
 * Connect flow whose listener must also support signup. The generic start rejects any other
 * listener with IllegalArgumentException, so the cast in goToSignup holds after a successful
 * start.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

import androidx.annotation.Nullable;

public class ConnectInteractorRogers extends ConnectInteractorBase {

    public ConnectInteractorRogers(@Nullable final ConnectSetupContextMediator helper) {
        super(helper);
    }

    @Override
    public void startConnectInteractor(final ConnectListener listener) {

        if(listener instanceof ConnectListenerRogers) {
            super.startConnectInteractor(listener);
        } else {
            throw new IllegalArgumentException("The listener passed into this interactor must be an instance of ConnectListenerRogers");
        }
    }

    /**
     * This overload is chosen at compile time when the argument's static type is
     * ConnectListenerRogers, so no runtime check is needed.
     */
    public void startConnectInteractor(ConnectListenerRogers listener) {
        super.startConnectInteractor(listener);
    }

    public void goToLogin() {
        getConnectListener().transitionToLogin();
    }

    public void goToSignup() {
        ((ConnectListenerRogers)getConnectListener()).transitionToSignup();
    }
}
