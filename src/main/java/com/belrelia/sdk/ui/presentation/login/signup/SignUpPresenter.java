/*
 * Holds the sign-up logic for SignUpMvpView: it decides whether the create button is enabled,
 * checks email and password, and calls one of two LoginRepository sign-up methods. Each repository
 * and linker callback checks that a view is still attached before it hides loading and shows an
 * error or moves on. As a MigrationPresenter it passes the migration status from migrateSignUp to
 * proceedMigration. Of the hooks it overrides, loginFsAccount opens the Fs login screen, and
 * chooseFsAccount and loginSuccess link accounts through FsAccountLinker, then go to events.
 */
package com.belrelia.sdk.ui.presentation.login.signup;

import android.text.TextUtils;
import android.util.Log;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.network.responses.LoginResponse;
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;
import com.belrelia.sdk.core.entities.plain.MigrationStatus;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.FsAccountLinker;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationPresenter;
import com.belrelia.sdk.ui.utilities.FormValidator;

import java.util.List;
import java.util.regex.Pattern;

public class SignUpPresenter extends MigrationPresenter<SignUpMvpView> {

    /**
     * Lookaheads need at least one ASCII letter and one digit, and .{7,} needs seven or more
     * characters over the whole input, since Pattern.matches matches all of it: "abc1234" passes,
     * "abcdefg" (no digit) and "abc123" (six characters) fail.
     */
    private static final String PASSWORD_PATTERN = "((?=.*[a-zA-Z])(?=.*[0-9]).{7,})";
    private static final String TAG = "SignUpPresenter";

    private LoginRepository loginRepository;
    private FsAccountLinker fsAccountLinker;
    private final LocalesRepository localesRepository;

    public SignUpPresenter(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
        this.fsAccountLinker = new FsAccountLinker(loginRepository);
        this.localesRepository = new LocalesRepository();
    }

    @Override
    public void onAttachView(SignUpMvpView view) {
        super.onAttachView(view);
        // The locale decides whether the view shows the consent fragment or the checkbox layout.
        view.setMarketingConsentEnabled(localesRepository.needAskForMarketingConsent());
    }

    public void beginSignUp(String firstName, String lastName, String email, String password,
                            boolean isFromMigration, boolean isPolicyConsent) {
        // Nothing happens beyond the field errors when validation fails, so loading is shown only
        // for a real request.
        if (validateData(email, password)) {
            getMvpView().showLoading();
            // When the locale does not need to ask, consent counts as given: needAsk false gives
            // true whatever the fragment says; needAsk true with isPolicyConsent false gives
            // false.
            boolean isConsent = !localesRepository.needAskForMarketingConsent() || isPolicyConsent;
            // A migration launch creates the account and goes straight to the thank-you screen; a
            // normal launch uses migrateSignUp and lets the returned status pick the next step.
            if (isFromMigration) {
                signUpAndLink(firstName, lastName, email, password, isConsent);
            } else {
                migrateSignUp(firstName, lastName, email, password, isConsent);
            }
        }
    }

    private void migrateSignUp(String firstName, String lastName, String email, String password, boolean isConsent) {
        loginRepository.migrateSignUp(firstName, lastName, email, password, isConsent,
            new LoginRepository.LoginListener() {

                @Override
                public void onSuccess(LoginResponse response,
                                      MigrationStatus status) {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        // Leaves the next step to the base class's handling of the returned
                        // status.
                        proceedMigration(status);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        getMvpView().displayErrorMessage(getErrorMessage(t));
                    }
                }
            });
    }

    private void signUpAndLink(String firstName, String lastName, String email, String password, boolean isConsent) {
        loginRepository.signUp(firstName, lastName, email, password, isConsent,
            new LoginRepository.LoginListener() {

                @Override
                public void onSuccess(LoginResponse loginResponse,
                                      MigrationStatus status) {
                    Log.d(TAG, "status : " + status);
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        getMvpView().goToMigrationThankYou();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        getMvpView().displayErrorMessage(getErrorMessage(t));
                    }
                }
            });
    }

    /**
     * Only email and password are checked here; emptiness is checked in validateInputData. Both
     * checks always run, so both errors can appear at once, and each error is set only on failure,
     * never cleared here.
     */
    private boolean validateData(String email, String password) {
        boolean res = true;

        boolean isPasswordValid = Pattern.matches(PASSWORD_PATTERN, password);
        if (!isPasswordValid) {
            getMvpView().setPasswordError(R.string.error_short_password);
            res = false;
        }

        if (!FormValidator.isValidEmail(email)) {
            getMvpView().setEmailError(R.string.validation_message_email);
            res = false;
        }

        return res;
    }

    /**
     * True when any of the four strings is null or empty.
     */
    private boolean isLeastOneEmptyField(String email, String password, String firstName, String lastName) {
        return TextUtils.isEmpty(firstName)
                || TextUtils.isEmpty(lastName)
                || TextUtils.isEmpty(password)
                || TextUtils.isEmpty(email);
    }

    /**
     * Like createAxsAccount and loginAxsAccount below, this migration hook only logs.
     */
    @Override
    public void createFsAccount() {
        Log.d(TAG, "createFsAccount");
    }

    @Override
    public void createAxsAccount(String email, String password) {
        Log.d(TAG, "createAxsAccount");
    }

    @Override
    public void loginAxsAccount(String email, String password) {
        Log.d(TAG, "loginAxsAccount");
    }

    @Override
    public void loginFsAccount(String email, String password) {
        // Passes the sign-up credentials to the view, which opens the Fs login screen under
        // request code 5870.
        getMvpView().goToFsLogin(email, password);
    }

    @Override
    public void chooseFsAccount(List<FlashSeatsInfo> accounts) {
        Log.d(TAG, "chooseFsAccount");
        fetchFsAccounts(accounts);
    }

    @Override
    public void loginSuccess(List<FlashSeatsInfo> accounts) {
        Log.d(TAG, "loginSuccess");
        fetchFsAccounts(accounts);
    }

    /**
     * Loading stays visible while the linker works; both outcomes hide it, and success ends the
     * screen through goToEvents.
     */
    private void fetchFsAccounts(List<FlashSeatsInfo> accounts) {
        FsAccountLinker.FlashseatsAccountLinkerListener listener = new FsAccountLinker.FlashseatsAccountLinkerListener() {

            @Override
            public void onSuccess(FlashSeatsMember flashSeatsMember) {
                Log.d(TAG, "successfully linked");
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().goToEvents();
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d(TAG, "linking failed");
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().displayErrorMessage(getErrorMessage(t));
                }
            }

        };
        fsAccountLinker.fetchAccounts(accounts, listener);
    }

    @Override
    public void showError(String message) {
        if (isViewAttached()) {
            getMvpView().displayErrorMessage(message);
        }
    }

    public void validateInputData(String firstName, String lastName, String email, String password, boolean policyConsent) {
        // Example: all four fields filled but the checkbox unchecked gives false; checking it
        // gives true. An empty string in any field disables the button whatever the checkbox
        // shows.
        boolean isAllowed = !isLeastOneEmptyField(email, password, firstName, lastName) && policyConsent;
        getMvpView().allowCreatingAccount(isAllowed);
    }
}
