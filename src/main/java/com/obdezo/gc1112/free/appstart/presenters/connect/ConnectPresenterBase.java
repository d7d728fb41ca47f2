package com.obdezo.gc1112.free.appstart.presenters.connect;

import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectInteractorBase;
import com.obdezo.gc1112.free.appstart.interactors.connect.ConnectListener;

/**
 * ConnectPresenterBase is the base class for connect presenters based on region.
 */
public abstract class ConnectPresenterBase implements ConnectListener {
    /**
     * The connect interactor.
     */
    private ConnectInteractorBase ConnectInteractor;
    /**
     * The connect view.
     */
    private ConnectView ConnectView;

    /**
     * Constructor for ConnectPresenterBase.
     *
     * @param connectInteractor is the connect interactor.
     * @param connectView       is the connect view.
     */
    public ConnectPresenterBase(final ConnectInteractorBase connectInteractor, final ConnectView connectView) {
        ConnectInteractor = connectInteractor;
        ConnectView = connectView;

        // Starting the interactor here passes this presenter out before any subclass constructor
        // has run, so callbacks arriving at once must not depend on subclass fields.
        ConnectInteractor.startConnectInteractor(this);
    }

    @Override
    public void transitionToTeamSelect() {
        getConnectView().transitionToTeamSelect();
    }

    @Override
    public void transitionToLogin() {
        getConnectView().transitionToLogin();
    }

    @Override
    public void transitionToSamsungInfo() {
        getConnectView().transitionToSamsungInfo();
    }

    @Override
    public void dismissView() {
        getConnectView().backOutOfView();
    }

    /**
     * Informs the model that the skip connect button has been pressed.
     */
    public void skipConnect() {
        // Skip, stop and back press go straight to the interactor; the resulting navigation comes
        // back through the listener callbacks above.
        ConnectInteractor.skipConnect();
    }

    /**
     * Stops the connect interactor.
     */
    public void stopPresenter() {
        // Call when the view goes away so the interactor stops sending callbacks to a dead view.
        ConnectInteractor.stopConnectInteractor();
    }

    /**
     * Called in order to intercept the back press event.
     */
    public void onBackPressed() {
        ConnectInteractor.onBackPressed();
    }

    /**
     * Gets the connect interactor.
     *
     * @return the connect interactor.
     */
    public ConnectInteractorBase getConnectInteractor() {
        return ConnectInteractor;
    }

    /**
     * Gets the connect view.
     *
     * @return the connect view.
     */
    protected ConnectView getConnectView() {
        return ConnectView;
    }
}
