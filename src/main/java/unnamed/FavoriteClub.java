package unnamed;

import com.obdezo.core.model.User;
import javax.inject.Inject;

/**
 * A binding the phone's Dagger graph builds for its screens from user, which it keeps.
 */
public class FavoriteClub {
    private final User user;

    @Inject
    public FavoriteClub(User user) {
        this.user = user;
    }
}
