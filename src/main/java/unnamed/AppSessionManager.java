package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app-wide session, one per process, that the application and the content screens are given.
 */
@Singleton
public class AppSessionManager {

    @Inject
    public AppSessionManager() {
    }
}
