package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * Held by the application graph, which builds it; keeps what it is built with.
 */
public class HeadersInterceptor {

    private final AuthManager authManager;
    private final StringProvider overrideStrings;
    private final User user;

    @Inject
    public HeadersInterceptor(AuthManager authManager, StringProvider overrideStrings, User user) {
        this.authManager = authManager;
        this.overrideStrings = overrideStrings;
        this.user = user;
    }
}
