/*
 * Validates the email and password for migration sign-in, then asks LoginRepository either to
 * authorize the account or to send a migration email, and maps each outcome onto the view.
 * Validation writes errors straight to the view as string resource ids. Network callbacks hide
 * loading and then either advance to the next screen or show the exception's message, but only
 * while a view is attached. On attach the presenter pushes the stored first name to the view.
 */
package com.belrelia.sdk.ui.presentation.login.migration;

import android.text.TextUtils;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.utilities.FormValidator;

public class MigrationFsSignInPresenter extends BasePresenter<MigrationFsSignInMvpView> {

    private LoginRepository loginRepository;

    public MigrationFsSignInPresenter(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    @Override
    public void onAttachView(MigrationFsSignInMvpView mvpView) {
        super.onAttachView(mvpView);
        // Runs after super so getMvpView already returns the new view; the name comes from
        // UserPreference.
        getMvpView().setGreetings(UserPreference.getInstance().getFirstName());
    }

    public void signIn(final String email, String password) {
        // The && short-circuits: with an empty email and an empty password, only the email error
        // is shown until the email passes.
        if (isEmailValid(email) && isPasswordValid(password)) {
            // Validation and showLoading call getMvpView unchecked, so this needs an attached
            // view, which the activity keeps from onCreate to onDestroy.
            getMvpView().showLoading();
            loginRepository.authorizeFsAccount(email, password, new LoginRepository.LinkAccountListener() {
                @Override
                public void onSuccess(FlashSeatsInfo fsInfo) {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        // The returned account info is not passed on; the view only moves to the
                        // thanks screen.
                        getMvpView().goToEvents();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // Like the other callbacks, this one checks isViewAttached.
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        // Shows the exception's own message text as the error.
                        getMvpView().displayErrorMessage(t.getMessage());
                    }
                }
            });
        }
    }

    public void sendEmail(final String email) {
        // Only the email is checked here; the password field plays no part in this request.
        if (isEmailValid(email)) {
            getMvpView().showLoading();
            loginRepository.sendMigrateEmail(email, new LoginRepository.RepositoryListener() {
                @Override
                public void onSuccess() {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        // The final email is captured so the confirmation screen can show the
                        // address the request used.
                        getMvpView().goToConfirmation(email);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        getMvpView().displayErrorMessage(throwable.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Empty is checked before format, so an empty field gets the required-field message, never the
     * format message.
     */
    private boolean isEmailValid(String email) {
        boolean isValid = false;
        if (TextUtils.isEmpty(email)) {
            getMvpView().setEmailError(R.string.error_required_field);
        } else if (!FormValidator.isValidEmail(email)) {
            getMvpView().setEmailError(R.string.validation_message_email);
        } else {
            isValid = true;
        }
        return isValid;
    }

    private boolean isPasswordValid(String password) {
        boolean isValid = true;
        // Only emptiness is checked, so any non-empty value passes, for example a single space.
        if (TextUtils.isEmpty(password)) {
            getMvpView().setPasswordError(R.string.error_required_field);
            isValid = false;
        }
        return isValid;
    }

}
