/*
 * Validates the registration form on the main thread, then creates the account on a background
 * thread and applies the answer back on the main thread. register checks the fields in order and
 * stops at the first problem; onRegistered applies the result. The pending request is held in
 * disposables, so onDestroy drops its callback and a late answer never reaches the view.
 */
package com.obdezo.gc1112.free.register;

import android.app.Activity;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.BooleanResponse;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityRequest;
import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers a new account with the identity service: the form is checked first (email, password,
 * its confirmation, the accepted terms), then the account is created and the form closes.
 */
public class RegisterPresenter {

    private final RegisterView view;
    private final User user;
    private final ControlPlane controlPlane;
    private final StringProvider strings;
    /**
     * Holds the in-flight registration request; clear disposes it but leaves the container usable
     * for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * False until setTermsAccepted is called; it gates both the register button and the request
     * itself.
     */
    private boolean termsAccepted;
    private CountryListProvider.Country country;

    @Inject
    public RegisterPresenter(RegisterView view, User user, ControlPlane controlPlane, StringProvider strings) {
        this.view = view;
        this.user = user;
        this.controlPlane = controlPlane;
        this.strings = strings;
    }

    public void onViewCreated() {
        view.showCountries(new CountryListProvider().getAvailableCountries(true));
        // Mirrors termsAccepted, so the button starts disabled unless the terms were already
        // accepted.
        view.setRegisterButtonState(termsAccepted);
    }

    public void onDestroy() {
        disposables.clear();
    }

    public void setTermsAccepted(boolean accepted) {
        termsAccepted = accepted;
        view.setRegisterButtonState(accepted);
    }

    public void selectCountry(CountryListProvider.Country country) {
        this.country = country;
    }

    public void register(Activity activity, String email, String password, String confirmPassword,
                         boolean newsletter, boolean offers) {
        // Clears an earlier message first, so each attempt shows at most the one error found
        // below.
        view.hideErrorMessage();
        if (TextUtils.isEmpty(email)) {
            view.showEmailError(strings.getString(R.string.empty_email_error));
        } else if (TextUtils.isEmpty(password)) {
            view.showPasswordError(strings.getString(R.string.empty_password_error));
        } else if (!password.equals(confirmPassword)) {
            view.showPasswordConfirmError(strings.getString(R.string.password_mismatch_message));
        } else if (termsAccepted) {
            view.showProgress(true);
            // Exceptions become a BooleanResponse parsed from the error message, so failures reach
            // onRegistered on the main thread just as successes do.
            disposables.add(Single.fromCallable(() -> (BooleanResponse) controlPlane.createUser(new IdentityRequest(email, password)))
                    .onErrorReturn(e -> BooleanResponse.parse(e.getMessage()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> onRegistered(email, response)));
        }
    }

    /**
     * Hides the progress indicator on both outcomes; the email is stored on the user only when the
     * response is OK, and finishRegistration gets true for its skipLogin flag.
     */
    private void onRegistered(String email, BooleanResponse response) {
        view.showProgress(false);
        if (response.isOK()) {
            user.setEmail(email);
            view.showToast(strings.getString(R.string.registration_success));
            view.finishRegistration(true);
        } else {
            // On failure the form stays open and shows the server's message at the email field.
            view.showEmailServerError(response.getMessage());
        }
    }
}
