package unnamed;

import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class EntitlementChecker {

    private final User user;

    @Inject
    public EntitlementChecker(User user) {
        this.user = user;
    }
}
