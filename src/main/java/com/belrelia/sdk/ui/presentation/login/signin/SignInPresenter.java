/*
 * Drives sign-in for SignInMvpView: it validates email and password, signs in through
 * LoginRepository, and passes the resulting MigrationStatus to the parent's proceedMigration,
 * whose callbacks here open migration screens or link Flash Seats accounts. Facebook sign-in takes
 * a longer path: the response and status are stored in fields, then consent is asked for or filled
 * from locale data. The token is saved and preferences are updated, and preferencesCallback
 * replays the stored pair into signInListener. onAttachView must run before any sign-in call
 * because it creates all three listeners.
 */
package com.belrelia.sdk.ui.presentation.login.signin;

import android.text.TextUtils;
import android.util.Log;

import com.belrelia.sdk.core.Callback;
import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.network.responses.LoginResponse;
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;
import com.belrelia.sdk.core.entities.plain.MigrationStatus;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.FsAccountLinker;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.login.migration.MigrationPresenter;
import com.belrelia.sdk.ui.utilities.FormValidator;

import java.util.List;

class SignInPresenter extends MigrationPresenter<SignInMvpView> {

    private static final String TAG = "SignInPresenter";

    private LoginRepository repository;

    /**
     * Both are created in onAttachView; signInListener also finishes the Facebook path through
     * preferencesCallback.
     */
    private LoginRepository.LoginListener signInListener;
    private LoginRepository.LoginListener fbLoginListener;

    private LocalesRepository localesRepository;

    /**
     * Holds the Facebook response and status between fbLoginListener success and
     * preferencesCallback; updateFbResponse resets them to null.
     */
    private LoginResponse response;
    private MigrationStatus status;

    private FsAccountLinker fsAccountLinker;
    private Callback preferencesCallback;

    SignInPresenter(LoginRepository repository) {
        this.repository = repository;
        // The linker uses the same repository as sign-in.
        this.fsAccountLinker = new FsAccountLinker(repository);
        this.localesRepository = new LocalesRepository();
    }

    @Override
    public void onAttachView(SignInMvpView view) {
        super.onAttachView(view);

        signInListener = new LoginRepository.LoginListener() {
            @Override
            public void onSuccess(LoginResponse response, MigrationStatus status) {
                if (isViewAttached()) {
                    // loading stays visible for statuses 5 and 4, the migration flow continues
                    if(status.getStatus() != 5 && status.getStatus() != 4) {
                        getMvpView().hideLoading();
                    }
                    proceedMigration(status);
                }
                // Runs whether or not a view is attached, so the stored Facebook pair is cleared
                // after every sign-in result.
                updateFbResponse(null, null);
            }

            @Override
            public void onError(Throwable error) {
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().displayErrorMessage(SignInPresenter.this.getErrorMessage(error));
                }

                updateFbResponse(null, null);
            }
        };

        fbLoginListener = new LoginRepository.LoginListener() {
            @Override
            public void onSuccess(LoginResponse response, MigrationStatus status) {
                if (isViewAttached()) {
                    updateFbResponse(response, status);

                    // With no consent on the response, the user is asked when the locale needs it;
                    // otherwise consent is accepted with the terms and privacy URLs fetched for
                    // the locale. Existing consent goes straight to saving preferences.
                    if(response.getConsent() == null) {
                        if (localesRepository.needAskForMarketingConsent()) {
                            getMvpView().goToMarketingConsent();
                        } else {
                            localesRepository.fetchSupportedLocalesAsync(new LocalesRepository.Listener() {
                                @Override
                                public void onReceived(LocalesRepository.LegalData locale) {
                                    // Consent is recorded as true here without showing the consent
                                    // screen.
                                    updateMarketingConsent(true, locale.getTermsUrl(), locale.getPrivacyUrl());
                                }
                            });
                        }
                    } else {
                        updatePreferences();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().displayErrorMessage(SignInPresenter.this.getErrorMessage(error));
                }

                updateFbResponse(null, null);
            }
        };

        preferencesCallback = new Callback() {
            @Override
            public void onSuccess(Object result) {
                // Replays the stored Facebook response through the normal sign-in success, so both
                // paths share the loading and migration handling.
                signInListener.onSuccess(response, status);
            }

            @Override
            public void onFailure(Exception e) {
                // A preferences failure appears as a sign-in error, which also clears the stored
                // pair.
                signInListener.onError(e);
            }
        };
    }

    @Override
    public void createFsAccount() {
        Log.d(TAG, "create FS Account");
        //TODO launch FS create account flow
    }

    @Override
    public void createAxsAccount(String userName, String password) {
        Log.d(TAG, "createAxsAccount with userName:" + userName);
        //user flow for Flash Seats collaboration

        if (isViewAttached()) {
            // false marks the intro as a create-account flow, while loginAxsAccount passes true
            // for a login flow.
            getMvpView().goToMigrationIntro(userName, password, false);
        }
    }

    @Override
    public void loginAxsAccount(String userName, String password) {
        Log.d(TAG, "createAxsAccount with userName:" + userName);
        //user flow for Flash Seats collaboration

        if (isViewAttached()) {
            getMvpView().goToMigrationIntro(userName, password, true);
        }
    }

    @Override
    public void loginFsAccount(String userName, String password) {
        Log.d(TAG, "loginFsAccount with userName:" + userName);
        //user flow for Flash Seats collaboration

        if (isViewAttached()) {
            getMvpView().goToFsLogin(userName, password);
        }
    }

    @Override
    public void chooseFsAccount(List<FlashSeatsInfo> flashSeatsAccounts) {
        Log.d(TAG, "chooseFsAccount");
        fetchFsAccounts(flashSeatsAccounts);
    }

    @Override
    public void loginSuccess(List<FlashSeatsInfo> flashSeatsAccounts) {
        Log.d(TAG, "loginSuccess");
        fetchFsAccounts(flashSeatsAccounts);
    }

    private void fetchFsAccounts(List<FlashSeatsInfo> flashSeatsAccounts) {
        // Both chooseFsAccount and loginSuccess end here, linking the given accounts; success goes
        // to goToEvents, and failure shows the error message.
        FsAccountLinker.FlashseatsAccountLinkerListener listener = new FsAccountLinker.FlashseatsAccountLinkerListener() {
            @Override
            public void onSuccess(FlashSeatsMember response) {
                Log.d(TAG, "successfully linked");
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().goToEvents();
                }
            }

            @Override
            public void onError(Throwable errors) {
                Log.d(TAG, "linking failed");
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    getMvpView().displayErrorMessage(SignInPresenter.this.getErrorMessage(errors));
                }
            }
        };
        fsAccountLinker.fetchAccounts(flashSeatsAccounts, listener);
    }

    @Override
    public void showError(String message) {
        if (isViewAttached()) {
            getMvpView().displayErrorMessage(message);
        }
    }

    void signIn(String email, String password) {
        if (isDataValid(email, password)) {
            // Loading is shown only after validation passes.
            getMvpView().showLoading();
            repository.signIn(email, password, signInListener);
        }
    }

    void signInWithFacebook(String userId, String token) {
        if (isViewAttached()) {
            getMvpView().showLoading();
        }
        // The repository call runs even when no view is attached.
        repository.signInWithFacebook(userId, token, fbLoginListener);
    }

    public void updateMarketingConsent(boolean isConsent, String terms, String privacyPolicy) {
        // Consent, terms and privacy URL are stored in the UserPreference singleton before
        // updatePreferences runs.
        UserPreference.getInstance().setConsent(isConsent);
        UserPreference.getInstance().setTerms(terms);
        UserPreference.getInstance().setPrivacyPolicy(privacyPolicy);
        updatePreferences();
    }

    private void updatePreferences() {
        // saveToken uses the stored Facebook response, so this must follow the fbLoginListener
        // success that set it.
        repository.saveToken(response);
        UserPreference.getInstance().updateUserPreferences(preferencesCallback);
    }

    public void onConsentNotFilled() {
        //just continue and call listener with error
        fbLoginListener.onError(new Exception("You should set marketing consent value!"));
    }

    private void updateFbResponse(LoginResponse response, MigrationStatus status) {
        this.response = response;
        this.status = status;
    }

    private boolean isDataValid(String email, String password) {
        // Both fields are checked before returning, so each bad field gets its own error at once;
        // for example, an empty password and an empty email set both errors and return false.
        boolean isDataValid = true;
        if (TextUtils.isEmpty(password)) {
            getMvpView().setPasswordError(R.string.error_required_field);
            isDataValid = false;
        }

        if (TextUtils.isEmpty(email)) {
            getMvpView().setEmailError(R.string.error_required_field);
            isDataValid = false;
        } else if (!FormValidator.isValidEmail(email)) {
            getMvpView().setEmailError(R.string.validation_message_email);
            isDataValid = false;
        }

        return isDataValid;
    }

    public void clearLoginSession() {
        repository.clearLoginSession();
    }
}
