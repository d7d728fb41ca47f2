package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.core.model.UserLocationType;

import javax.inject.Inject;

/**
 * Where the signed-in user is treated as being (US, Canada, international), as the user holds it.
 */
public class UserLocationProvider {

    private final User user;

    @Inject
    public UserLocationProvider(User user) {
        this.user = user;
    }

    public UserLocationType getUserLocationType() {
        return user.getUserLocationType();
    }
}
