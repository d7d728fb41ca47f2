package unnamed;

import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * The TV's switches that change what its screens show; hiding scores is the user's hide-scores
 * setting (the one the settings list shows).
 */
public class FeatureToggles {
    private final User user;

    @Inject
    public FeatureToggles(User user) {
        this.user = user;
    }

    public boolean isHideScoresEnabled() {
        return user.getHideScoresConnectedDevice();
    }
}
