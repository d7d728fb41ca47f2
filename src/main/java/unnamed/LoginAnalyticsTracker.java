package unnamed;

import javax.inject.Inject;

/**
 * Usage tracking of the sign-in pages. The analytics SDK is a stand-in here, so the actions go to
 * the log.
 */
public class LoginAnalyticsTracker {

    static final String LOGIN = "Login : ";

    @Inject
    public LoginAnalyticsTracker() {
    }

    /** An action of the sign-in page, as {@link #trackEvent} takes it. */
    public String createEvent(String action) {
        return LOGIN + action;
    }

    public void trackEvent(String event) {
        Logger.d("track %s", event);
    }

    public void trackForgotPasswordClick() {
        trackEvent(createEvent("Forgot Password Click"));
    }

    public void trackUsLoginScreen() {
        trackEvent(createEvent("US"));
    }

    public void trackRogersLoginScreen() {
        trackEvent(createEvent("Rogers"));
    }
}
