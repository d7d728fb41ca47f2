package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.config.CountryConfig;
import com.obdezo.core.model.config.CountryEntitlement;

import javax.inject.Inject;

/**
 * What the user may watch where they are: the partner entitlement of the user's entitlement country
 * (from the country config), and whether the league's own premium video and paywall apply.
 */
public class AnalyticsTracker4 {

    private final User user;
    private final ConfigManager configManager;

    @Inject
    public AnalyticsTracker4(User user, ConfigManager configManager) {
        this.user = user;
        this.configManager = configManager;
    }

    /**
     * The partner that holds the games' rights in the user's entitlement country, or null.
     */
    public CountryEntitlement getEntitlement() {
        CountryConfig config = configManager.getCountryConfig();
        if (config == null || !user.hasEntitlementCountryCode()) {
            return null;
        }
        for (CountryEntitlement entitlement : config.getCountries()) {
            if (entitlement.getCountryCode().equalsIgnoreCase(user.getEntitlementCountryCode())) {
                return entitlement;
            }
        }
        return null;
    }

    /**
     * The league's premium video is sold where no partner holds the rights.
     */
    public boolean isPremiumAvailable() {
        return getEntitlement() == null;
    }

    public boolean isPaywallEligible() {
        return isPremiumAvailable() && !user.isPaidUser();
    }

    public boolean isWatchAllowed() {
        return user.hasTvAccess();
    }

    public boolean isEnabled() {
        return isPremiumAvailable() && user.hasNHLTVFeature();
    }
}
