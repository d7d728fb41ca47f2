package unnamed;

import com.calvetra.config.strings.StringProvider;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class PushSyncHelper {

    private final StringProvider overrideStrings;
    private final ConfigRepository authTokenStore;

    @Inject
    public PushSyncHelper(StringProvider overrideStrings, ConfigRepository authTokenStore) {
        this.overrideStrings = overrideStrings;
        this.authTokenStore = authTokenStore;
    }
}
