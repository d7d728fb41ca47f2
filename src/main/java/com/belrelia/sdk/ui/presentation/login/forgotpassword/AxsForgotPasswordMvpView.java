/*
 * View contract for the reset flow: int error codes, a success exit, and a loading indicator.
 */
package com.belrelia.sdk.ui.presentation.login.forgotpassword;

import com.belrelia.sdk.ui.presentation.MvpView;

public interface AxsForgotPasswordMvpView extends MvpView {

    void onError(int errorCode);

    void goSuccessScreen();

    void showLoading();

    void hideLoading();
}
