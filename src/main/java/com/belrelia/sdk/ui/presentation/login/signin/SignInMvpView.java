/*
 * Declares the calls SignInPresenter makes on its screen: loading state, field errors, messages,
 * and navigation to consent, events, Flash Seats login or migration intro.
 */
package com.belrelia.sdk.ui.presentation.login.signin;

import com.belrelia.sdk.ui.presentation.MvpView;

public interface SignInMvpView extends MvpView {
    void showLoading();

    void goToMarketingConsent();

    void goToEvents();

    void goToFsLogin(String userName, String password);

    void hideLoading();

    void setPasswordError(int message);

    void setEmailError(int message);

    void displayErrorMessage(String message);

    void goToMigrationIntro(String userName, String password, boolean isLoginFlow);
}
