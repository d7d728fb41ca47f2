package com.obdezo.gc1112.free.appstart.presenters.login;

import com.obdezo.gc1112.free.appstart.interactors.login.LoginInteractor;
import com.obdezo.gc1112.free.appstart.interactors.login.LoginListener;

import javax.inject.Inject;

/**
 * LoginPresenter does the mediation between the model and the view for the Login process.
 */
public class LoginPresenter implements LoginListener {
    /**
     * The login interactor.
     */
    private LoginInteractor LoginInteractor;
    /**
     * The login view.
     */
    private LoginView LoginView;

    /**
     * Constructor for LoginPresenter.
     *
     * @param loginInteractor is the LoginInteractor.
     * @param loginView       is the LoginView.
     */
    @Inject
    public LoginPresenter(final LoginInteractor loginInteractor, final LoginView loginView) {
        LoginInteractor = loginInteractor;
        LoginView = loginView;

        // The interactor is started last so both fields are set before it can call back into this
        // listener.
        LoginInteractor.startLoginInteractor(this);
    }

    @Override
    public void loginFail(String errorMessage) {
        getLoginView().showLoginFailed(errorMessage);
    }

    @Override
    public void showPostLoginMessage(String title, String message) {
        getLoginView().showMessageDialog(title, message);
    }

    @Override
    public void showTermsOfService() {
        getLoginView().showRogersTOS();
    }

    @Override
    public void showProgressDialog(boolean show) {
        getLoginView().showProgressDialog(show);
    }

    @Override
    public void dismissView() {
        // Same outcome as cancelLogin, but here the interactor requested the dismissal.
        getLoginView().killActivity();
    }

    /**
     * Notifies the Interactor that the View is Resumed.
     */
    public void resumePresenter() {
        // Resume and pause mirror the view's lifecycle so the interactor can hold work while the
        // view is hidden.
        getLoginInteractor().resumeInteractor();
    }

    /**
     * Notifies the Interactor that the View is paused.
     */
    public void pausePresenter() {
        getLoginInteractor().pauseInteractor();
    }

    /**
     * Notifies the Interactor that a login with the supplied username and password should be attempted.
     *
     * @param username is the username to authenticate with.
     * @param password is the password to use to authenticate with.
     */
    public void login(String username, String password) {
        getLoginInteractor().login(username, password);
    }

    /**
     * Notifies the LoginInteractor that the post login dialog has been dismissed.
     */
    public void onPostLoginMessageDismissed() {
        getLoginInteractor().onPostLoginMessageDismissed();
    }

    /**
     * Notifies the LoginInteractor that the Rogers TOS was either accepted or rejected.
     *
     * @param accepted true if the Rogers TOS was accepted, false if it was not.
     */
    public void onRogersTOSAccepted(boolean accepted) {
        // One view callback is split into the two separate interactor calls for accept and reject.
        if (accepted) {
            getLoginInteractor().onRogersTOSAccepted();
        } else {
            getLoginInteractor().onRogersTOSRejected();
        }
    }

    /**
     * Cancels the login process. This will kill the view and does not call into the interactor
     */
    public void cancelLogin() {
        // Only ends the view; the interactor is not told, so it should still be stopped through
        // stopLoginPresenter.
        getLoginView().killActivity();
    }

    /**
     * Stops the Login interactor.
     */
    public void stopLoginPresenter() {
        getLoginInteractor().stopLoginInteractor();
    }

    /**
     * Gets login interactor.
     *
     * @return the login interactor
     */
    public LoginInteractor getLoginInteractor() {
        return LoginInteractor;
    }

    /**
     * Gets login view.
     *
     * @return the login view
     */
    protected LoginView getLoginView() {
        return LoginView;
    }
}
