package unnamed;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class SessionTokenManager {

    private final SessionTokenProvider sessionToken;

    @Inject
    public SessionTokenManager(SessionTokenProvider sessionToken) {
        this.sessionToken = sessionToken;
    }
}
