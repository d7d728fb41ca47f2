/*
 * Lets the presenter drive the form through field errors, progress, button state and closing,
 * without touching Android widgets itself.
 */
package com.obdezo.gc1112.free.register;

import android.app.Activity;

import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

/**
 * The registration form as its presenter drives it.
 */
public interface RegisterView {

    void setRegisterButtonState(boolean enabled);

    void showProgress(boolean show);

    void showPasswordError(String key);

    void showEmailServerError(String errorMessage);

    void showEmailError(String key);

    void hideErrorMessage();

    /**
     * The presenter calls this only after a successful registration, always passing true.
     */
    void finishRegistration(boolean skipLogin);

    void showToast(String message);

    void setNewsletterChecked(boolean checked);

    void showPasswordConfirmError(String key);

    Activity getContext();

    void showCountries(List<CountryListProvider.Country> countries);
}
