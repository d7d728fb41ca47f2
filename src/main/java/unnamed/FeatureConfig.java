package unnamed;

import com.obdezo.core.model.User;

import javax.inject.Inject;

/**
 * The TV's feature switches as the account form reads them: the partner's logo is enabled for a user with the partner's game
 * package, as RogersAuthManager decides; otherwise the form shows the league's logo.
 */
public class FeatureConfig {
    private final User user;

    @Inject
    public FeatureConfig(User user) {
        this.user = user;
    }

    public boolean isLogoEnabled() {
        return user.hasRogersGCLFeature();
    }
}
