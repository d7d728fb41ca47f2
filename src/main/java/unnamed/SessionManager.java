package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The TV app's viewing session:
 * the sign-in screen begins a signed-in session when it opens in the start's launch mode, else a
 * guest session; the media loading screen holds it. Nothing else reads it, so beginning one only
 * logs it.
 */
@Singleton
public class SessionManager {
    @Inject
    public SessionManager() {
    }

    public void beginSession() {
        Logger.info("session begun");
    }

    public void beginGuestSession() {
        Logger.info("guest session begun");
    }
}
