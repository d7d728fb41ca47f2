/*
 * Checks an email locally, asks LoginRepository to reset the password, and reports the outcome to
 * the view through loading toggles, a success exit or an int error code. Local codes 11 and 12 sit
 * below the HTTP status range, so they never collide with the status codes that NetworkException
 * carries. The value -1 covers any other throwable. Network callbacks act only while the view is
 * still attached.
 */
package com.belrelia.sdk.ui.presentation.login.forgotpassword;

import android.text.TextUtils;
import android.util.Log;

import com.belrelia.sdk.core.http.exceptions.NetworkException;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.utilities.FormValidator;

public class AxsForgotPasswordPresenter extends BasePresenter<AxsForgotPasswordMvpView> {

    protected final static int INVALID_ERROR_CODE = 12;
    protected final static int EMPTY_ERROR_CODE = 11;

    /**
     * Sent for failures that are not a NetworkException and carry no HTTP status.
     */
    private int DEFAULT_ERROR_CODE = -1;

    private LoginRepository repository;

    public AxsForgotPasswordPresenter(LoginRepository repository) {
        Log.d("ForgotPassPresenter", "instance created");
        this.repository = repository;
    }

    /**
     * Must be called while a view is attached: validation and showLoading call getMvpView without
     * checking.
     */
    public void resetPassword(String email) {
        if (isDataValid(email)) {
            getMvpView().showLoading();
            repository.resetPassword(email, new LoginRepository.RepositoryListener() {
                @Override
                public void onSuccess() {
                    // If the callback arrives after onStop detached the view, loading is not
                    // hidden and the result is dropped.
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        getMvpView().goSuccessScreen();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    Log.e(AxsForgotPasswordPresenter.class.getName(), "Failed to reset password:", throwable);
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        // A NetworkException passes its code through, so a 404 reaches the view as
                        // 404 and shows the account-not-found message.
                        if (throwable instanceof NetworkException) {
                            getMvpView().onError(((NetworkException) throwable).getErrorCode());
                        } else {
                            getMvpView().onError(DEFAULT_ERROR_CODE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the first failing rule is reported, and emptiness is checked before format, so an empty
     * string yields 11 and never 12.
     */
    private boolean isDataValid(String email) {
        boolean isValid = false;
        if (TextUtils.isEmpty(email)) {
            getMvpView().onError(EMPTY_ERROR_CODE);
        } else if (!FormValidator.isValidEmail(email)) {
            getMvpView().onError(INVALID_ERROR_CODE);
        } else {
            isValid = true;
        }
        return isValid;
    }
}
