/*
 * setTermsAccepted() gates both the create button and createAccount(). createAccount() checks the
 * fields in a fixed order and calls register() only when every check passes. register() runs the
 * sign-up on an io thread and delivers the result to the view on the main thread. Only one
 * registration is tracked at a time, and disposing it in stop() keeps its callbacks from reaching
 * the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.IdentityRequest;
import com.obdezo.core.model.User;
import com.obdezo.tv.R;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The TV's registration form: creates the account only when the terms are accepted and the fields
 * are filled and match; the new account's email and features become the user's, then the signed-in
 * confirmation opens. A refused account brings the form back with the server's message.
 */
public class RegisterPresenter {
    private final RegisterView view;
    private final User user;
    private final ControlPlane controlPlane;
    private final Context context;
    /**
     * Stays false until setTermsAccepted(true) is called; while it is false, createAccount returns
     * before it even clears the old errors.
     */
    private boolean termsAccepted;
    /**
     * Holds the current registration, or null before the first one and after stop().
     */
    private Disposable registration;

    @Inject
    public RegisterPresenter(RegisterView view, User user, ControlPlane controlPlane, Context context) {
        this.view = view;
        this.user = user;
        this.controlPlane = controlPlane;
        this.context = context;
    }

    public void start() {
        view.setTermsText(context.getString(R.string.create_account_checkbox_privacy_policy_terms));
    }

    public void setTermsAccepted(boolean accepted) {
        termsAccepted = accepted;
        // The button follows the checkbox, and createAccount also checks the flag, so a call made
        // while the button is disabled still does nothing.
        view.setCreateAccountEnabled(accepted);
    }

    public void createAccount(Activity activity, String email, String password, String confirmPassword) {
        if (!termsAccepted) {
            return;
        }
        // Errors from the last attempt are cleared first, so only this attempt's first failure
        // shows.
        view.hideErrors();
        // The first failing field wins, as on the phone's form.
        if (TextUtils.isEmpty(email)) {
            view.showEmailError(context.getString(R.string.tv_register_empty_email));
        } else if (TextUtils.isEmpty(password)) {
            view.showPasswordError(context.getString(R.string.tv_register_empty_password));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            // An empty confirm field reuses the empty-password message, placed under the confirm
            // field.
            view.showConfirmPasswordError(context.getString(R.string.tv_register_empty_password));
        } else if (!password.equals(confirmPassword)) {
            view.showConfirmPasswordError(context.getString(R.string.tv_register_password_mismatch));
        } else {
            register(email, password);
        }
    }

    private void register(String email, String password) {
        // Disposing the earlier attempt first means a second submit never leaves two requests
        // reporting to the view.
        stop();
        view.showProgress();
        registration = Completable.fromAction(() -> {
                    // If createUser throws, the Completable fails, the email and features steps
                    // are skipped, and the error handler below runs.
                    controlPlane.createUser(new IdentityRequest(email, password));
                    user.setEmail(email);
                    // Only the features call is caught, so a failure there still counts as success
                    // and the view still gets onRegistrationSuccess.
                    try {
                        user.setFeatures(controlPlane.getFeatures().getFeatures());
                    } catch (Exception e) {
                        // The account stands; features come with the next sign-in.
                        Logger.error(e, "Features after registration failed");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.onRegistrationSuccess(1), error -> {
                    // Brings back the form that showProgress replaced, before the message is
                    // shown.
                    view.showForm();
                    // An error whose message is null or empty falls back to the generic failure
                    // string.
                    view.showAllErrors(TextUtils.isEmpty(error.getMessage())
                            ? context.getString(R.string.tv_register_failed) : error.getMessage());
                });
    }

    public void stop() {
        if (registration != null) {
            registration.dispose();
            // Clearing the reference makes a second stop() do nothing.
            registration = null;
        }
    }
}
