/*
 * View contract for migration sign-in: field errors by string resource id, two follow-up screens,
 * loading, error text, closing and a greeting.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import com.belrelia.sdk.ui.presentation.MvpView;

public interface MigrationFsSignInMvpView extends MvpView {

    void setEmailError(int textId);

    void setPasswordError(int textId);

    void goToEvents();

    void goToConfirmation(String email);

    void showLoading();

    void hideLoading();

    void displayErrorMessage(String message);

    void finish();

    void setGreetings(String name);
}
