package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * A sign-in page of the app-start and settings pagers (US or Rogers form): what it was opened
 * for and how it shows the sign-in's progress and outcome.
 */
public interface LoginPageView extends AppFragment {
    boolean isFromOnboarding();

    boolean isRogers();

    Activity getHostActivity();

    Context getContext();

    void showProgress(boolean show);

    void showInvalidEmailError();

    void closeLogin(boolean isSuccess);

    void retryLogin();

    void reloadLogin();
}
