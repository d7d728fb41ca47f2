package unnamed;

import javax.inject.Inject;

/**
 * The user's stored preferences as the location permission screen is given them (it reads none).
 */
public class UserPreferences {

    @Inject
    public UserPreferences() {
    }
}
