package unnamed;

import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * Whether the user holds a subscription that plays live games (the league's streaming package or
 * a partner's game package): the TV's deep links start a subscriber's live game at the live edge.
 */
public class SubscriptionChecker {
    private final User user;

    @Inject
    public SubscriptionChecker(User user) {
        this.user = user;
    }

    public boolean isSubscribed() {
        return user.hasTvAccess();
    }
}
