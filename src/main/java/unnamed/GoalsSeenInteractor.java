package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from stringProvider, user, which it
 * keeps.
 */
public class GoalsSeenInteractor {
    private final StringProvider stringProvider;
    private final User user;

    @Inject
    public GoalsSeenInteractor(StringProvider stringProvider, User user) {
        this.stringProvider = stringProvider;
        this.user = user;
    }
}
