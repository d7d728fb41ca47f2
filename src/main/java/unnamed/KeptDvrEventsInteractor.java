package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.club.ClubListManager;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from clubListManager, user, which it
 * keeps.
 */
public class KeptDvrEventsInteractor {
    private final ClubListManager clubListManager;
    private final User user;

    @Inject
    public KeptDvrEventsInteractor(ClubListManager clubListManager, User user) {
        this.clubListManager = clubListManager;
        this.user = user;
    }
}
