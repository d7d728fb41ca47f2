package unnamed;

import android.app.Activity;

import javax.inject.Inject;

/**
 * The signed-in confirmation: shows the logo and the signed-in header; OK or back closes it with
 * a success result, so the screen that asked for the sign-in (settings) refreshes its state.
 */
public class AuthConfirmationPresenter {
    private final AuthConfirmationView view;

    @Inject
    public AuthConfirmationPresenter(AuthConfirmationView view) {
        this.view = view;
    }

    public void start(int launchSource) {
        view.showLogo();
        view.setHeaderText();
    }

    public void stop() {
        // Nothing runs while the screen shows.
    }

    public void onOkClicked() {
        view.finishWithResult(Activity.RESULT_OK);
    }

    public void onBackPressed() {
        view.finishWithResult(Activity.RESULT_OK);
    }
}
