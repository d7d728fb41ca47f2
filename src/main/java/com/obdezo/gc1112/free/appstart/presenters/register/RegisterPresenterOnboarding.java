/*
 * Extends the registration presenter for the onboarding flow. The interactor's requests to move to
 * the paywall or to team selection go straight to the view, and a back press cancels the
 * registration in progress through the interactor.
 */
package com.obdezo.gc1112.free.appstart.presenters.register;

import com.obdezo.gc1112.free.appstart.interactors.register.RegisterInteractorOnboarding;
import com.obdezo.gc1112.free.appstart.interactors.register.RegisterResponseListenerOnboarding;
import com.obdezo.gc1112.free.core.model.UserLocationType;

public class RegisterPresenterOnboarding extends RegisterPresenter implements RegisterResponseListenerOnboarding {

    public RegisterPresenterOnboarding(RegisterInteractorOnboarding registerInteractor, RegisterView registerView) {
        super(registerInteractor, registerView);
    }

    @Override
    public void transitionToPayWall(UserLocationType userLocationType) {
        getRegisterView().transitionToPayWallScreen(userLocationType);
    }

    @Override
    public void transitionToTeamSelect() {
        getRegisterView().transitionToTeamSelect();
    }

    public void backpressIntercepted() {
        getRegisterInteractor().cancelRegister();
    }
}
