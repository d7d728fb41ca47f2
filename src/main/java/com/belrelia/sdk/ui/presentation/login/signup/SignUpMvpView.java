/*
 * Contract the sign-up presenter uses to drive its screen: errors on single fields, the create
 * button's enabled state, loading, messages, consent layout and moves to other screens.
 */
package com.belrelia.sdk.ui.presentation.login.signup;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.ui.presentation.MvpView;

import java.util.List;

public interface SignUpMvpView extends MvpView {

    void displayErrorMessage(String message);

    /**
     * The error setters take a string resource id; the activity clears the field's error when
     * given a negative value.
     */
    void setFirstNameError(int errorMsgResId);

    void setLastNameError(int errorMsgResId);

    void setPasswordError(int errorMsgResId);

    void setEmailError(int errorMsgResId);

    void allowCreatingAccount(boolean isAllowed);

    void goToFsLogin(String username, String password);

    void goToEvents();

    void goToChooseAccount(List<FlashSeatsInfo> flashSeatsInfoList);

    void goToMigrationThankYou();

    void showLoading();

    void hideLoading();

    void setMarketingConsentEnabled(boolean enabled);

    void showPrivacyPolicy();

}
