/*
 * Connect flow whose one extra action moves the listener to login; it must be started first.
 */
package com.obdezo.gc1112.free.appstart.interactors.connect;

import androidx.annotation.Nullable;

public class ConnectInteractorUs extends ConnectInteractorBase {

    public ConnectInteractorUs(@Nullable final ConnectSetupContextMediator helper) {
        super(helper);
    }

    public void continueConnect() {
        getConnectListener().transitionToLogin();
    }
}
