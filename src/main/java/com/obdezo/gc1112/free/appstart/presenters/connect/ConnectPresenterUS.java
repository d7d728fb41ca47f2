package com.obdezo.gc1112.free.appstart.presenters.connect;

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectInteractorUs;

/**
 * The Connect presenter for USA flavor
 */
public class ConnectPresenterUS extends ConnectPresenterBase {
    /**
     * Creates a ConnectPresenterUS with the supplied connect interactor and connect view.
     *
     * @param connectInteractor is the US-specific ConnectInteractor.
     * @param connectView       is the ConnectView.
     */
    public ConnectPresenterUS(final ConnectInteractorUs connectInteractor, final ConnectView connectView) {
        // Taking the US interactor here is what lets continueConnect cast it safely.
        super(connectInteractor, connectView);
    }

    /**
     * Called when the continue with account button is pressed.
     */
    public void continueConnect() {
        ((ConnectInteractorUs) getConnectInteractor()).continueConnect();
    }
}
