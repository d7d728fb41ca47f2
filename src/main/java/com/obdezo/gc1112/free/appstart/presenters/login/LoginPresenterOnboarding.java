package com.obdezo.gc1112.free.appstart.presenters.login;

import com.obdezo.gc1112.free.appstart.interactors.login.LoginInteractorOnboarding;
import com.obdezo.gc1112.free.appstart.interactors.login.LoginListenerOnboarding;
import com.obdezo.gc1112.free.core.model.UserLocationType;

/**
 * The Login presenter for onboarding flavor
 */
public class LoginPresenterOnboarding extends LoginPresenter implements LoginListenerOnboarding {
    /**
     * Constructor for onboarding implementation.
     *
     * @param interactor is the LoginInteractorOnboarding implementation
     * @param loginView  is the LoginView implementation
     */
    public LoginPresenterOnboarding(LoginInteractorOnboarding interactor, LoginView loginView) {
        // Accepting only the onboarding interactor is what lets proceedToPayWall cast it.
        super(interactor, loginView);
    }

    @Override
    public void transitionToPayWall(UserLocationType location) {
        getLoginView().transitionToPayWallScreen(location);
    }

    @Override
    public void transitionToTeamSelect() {
        getLoginView().transitionToTeamSelect();
    }

    @Override
    public void transitionToSamsungInfoScreen() {
        getLoginView().transitionToSamsungInfoScreen();
    }

    @Override
    public void transitionToSettings() {
        getLoginView().transitionToSettings();
    }

    /**
     * an action taken by the user to directly transition to the paywall
     */
    public void proceedToPayWall() {
        ((LoginInteractorOnboarding) getLoginInteractor()).proceedToPayWall();
    }

    /**
     * Cancels the login process through the interactor.
     */
    @Override
    public void cancelLogin() {
        // Unlike the base class, cancelling goes through the interactor so it can choose the next
        // step instead of simply killing the view.
        getLoginInteractor().cancelLogin();
    }

    /**
     * Called in order to intercept back press events
     */
    public void backpressIntercepted() {
        // Back press is treated the same as cancel, using the interactor path overridden above.
        cancelLogin();
    }
}
