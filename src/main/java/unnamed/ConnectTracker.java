package unnamed;

import javax.inject.Inject;

/**
 * Usage tracking of the connect (TV provider) screens. The analytics SDK is a stand-in here, so
 * the actions go to the log.
 */
public class ConnectTracker {

    @Inject
    public ConnectTracker() {
    }

    public void trackSkip() {
        Logger.d("track connect skip");
    }

    public void trackContinueClick() {
        Logger.d("track connect continue");
    }

    public void trackLoginClick() {
        Logger.d("track connect login");
    }

    public void trackSignupClick() {
        Logger.d("track connect signup");
    }

    public void trackPageView() {
        Logger.d("track connect page view");
    }
}
