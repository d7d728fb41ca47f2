package com.obdezo.gc1112.free.appstart.presenters.connect;

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectInteractorRogers;
import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectListenerRogers;

/**
 * The Connect presenter for Rogers/Canada flavor
 */
public class ConnectPresenterRogers extends ConnectPresenterBase implements ConnectListenerRogers {
    /**
     * Constructor for ConnectPresenterRogers.
     *
     * @param interactor    is a ConnectInteractorRogers implementation.
     * @param connectedView is a ConnectViewRogers implementation.
     */
    public ConnectPresenterRogers(ConnectInteractorRogers interactor, ConnectViewRogers connectedView) {
        // The constructor types guarantee the interactor and view are the Rogers variants, which
        // makes the casts below hold.
        super(interactor, connectedView);
    }

    /**
     * Signup is a Rogers-only transition, so the view is cast to the Rogers view type accepted by
     * the constructor.
     */
    @Override
    public void transitionToSignup() {
        ((ConnectViewRogers) getConnectView()).transitionToSignup();
    }

    /**
     * called when the login button is clicked.
     */
    public void onLoginClick() {
        ((ConnectInteractorRogers) getConnectInteractor()).goToLogin();
    }

    /**
     * called when the signup button is clicked.
     */
    public void onSignUpClick() {
        ((ConnectInteractorRogers) getConnectInteractor()).goToSignup();
    }
}
