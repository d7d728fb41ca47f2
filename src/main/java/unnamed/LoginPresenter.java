/*
 * Drives the login form from its first layout to a finished or failed sign-in. start arranges the
 * form for the given login type. submit either shows errors, signs in, or parks the credentials
 * until onTermsResult reports the terms decision. The sign-in runs on an IO thread and reports on
 * the main thread. It is held in one disposable that stop cancels, and the last login type is kept
 * for skipForNow.
 */
package unnamed;

import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.ControlPlane;
import com.obdezo.core.model.User;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The TV's login form. The login type is the host's launch mode: 0 is the app's first start (the
 * user may skip signing in and go on to the main screen), 5 the settings pane (no title or logo
 * of its own). The main button signs in at once; the alternative one signs in after the partner's
 * terms of use are accepted.
 */
public class LoginPresenter {
    private static final int LOGIN_TYPE_LAUNCH = 0;
    private static final int LOGIN_TYPE_SETTINGS = 5;

    private final LoginView view;
    private final User user;
    private final ControlPlane controlPlane;
    /**
     * The running sign-in, or null. Only one exists at a time because login calls stop first.
     */
    private Disposable login;
    /**
     * Credentials held only between an alternative submit and onTermsResult, which clears them
     * either way.
     */
    private String pendingEmail;
    private String pendingPassword;
    private int loginType;

    @Inject
    public LoginPresenter(LoginView view, User user, ControlPlane controlPlane) {
        this.view = view;
        this.user = user;
        this.controlPlane = controlPlane;
    }

    public void start(int loginType) {
        this.loginType = loginType;
        // Only the settings type (5) hides the title and logo and switches to the alternate
        // description style. Any other value, including 0, gets the full screen.
        boolean ownScreen = loginType != LOGIN_TYPE_SETTINGS;
        view.updateSubmitLabels();
        view.setTitleVisible(ownScreen);
        view.showLogo(ownScreen);
        view.setLogoStyled(ownScreen);
        view.setDescriptionStyled(ownScreen);
        view.setDescriptionAlternateStyled(!ownScreen);
        // Only type 0 offers skipping. Settings and any other type hide it.
        view.setSkipForNowVisible(loginType == LOGIN_TYPE_LAUNCH);
        view.setCreateAccountVisible(true);
        view.setSubmitMainVisible(true);
        // The alternative button always starts hidden, so submit can reach its non-main branch
        // only after the view shows it.
        view.setSubmitAlternativeVisible(false);
        view.clearErrors();
    }

    public void submit(String email, String password, boolean main, int loginType) {
        this.loginType = loginType;
        // A null or empty email or password shows errors and starts nothing. Any pending
        // credentials stay as they were.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            view.showErrors();
        } else if (main) {
            login(email, password);
        } else {
            pendingEmail = email;
            pendingPassword = password;
            view.openTermsOfUse();
        }
    }

    public void onTermsResult(boolean accepted) {
        // A terms result with no parked credentials, for example a second callback, just clears
        // errors.
        if (accepted && pendingEmail != null) {
            login(pendingEmail, pendingPassword);
        } else {
            view.clearErrors();
        }
        pendingEmail = null;
        pendingPassword = null;
    }

    private void login(String email, String password) {
        // Disposing the previous attempt first means only the newest sign-in can update the view.
        stop();
        view.showLoading();
        // The steps run in order, so the email and features are stored only if controlPlane.login
        // returns without throwing. Any exception from the three steps lands in the error handler
        // below.
        login = Completable.fromAction(() -> {
                    controlPlane.login(email, password);
                    user.setEmail(email);
                    user.setFeatures(controlPlane.getFeatures().getFeatures());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::notifyLoginDone, error -> {
                    Logger.error(error, "Login failed");
                    view.showLoginFailedError();
                    view.showErrors();
                });
    }

    public void register() {
        view.openRegistration(false);
    }

    public void skipForNow() {
        // Uses the type from the latest start or submit. It is 0 if neither has been called.
        view.openMain(loginType);
        view.close();
    }

    public void stop() {
        if (login != null) {
            login.dispose();
            login = null;
        }
    }
}
