/*
 * Chooses the What's New page list in steps. The user's subscription level picks an entry from the
 * config's level map. That entry's country map is looked up by the user's country code, then by
 * the default key. The config's own pages are the fallback whenever any step finds nothing.
 */
package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.whatsNew.WhatsNewConfig;
import com.obdezo.core.model.whatsNew.WhatsNewCountryLevel;
import com.obdezo.core.model.whatsNew.WhatsNewPage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks the What's New pages for the user: the pages of the user's subscription level for the
 * user's country (else that level's default), else the config's general pages.
 */
@Singleton
public class WhatsNewHelper {

    private final User user;

    @Inject
    public WhatsNewHelper(User user) {
        this.user = user;
    }

    public List<WhatsNewPage> getPages(WhatsNewConfig config) {
        if (config == null) {
            // A missing config gives null, not an empty list.
            return null;
        }
        if (config.getSubscriptionLevels() != null) {
            WhatsNewCountryLevel level = config.getSubscriptionLevels().get(subscriptionLevel());
            if (level != null && level.getCountryCodes() != null) {
                String country = user.getCountryCode();
                // A user with no country code goes straight to the level's default list.
                List<WhatsNewPage> pages = country == null ? null : level.getCountryCodes().get(country);
                if (pages == null) {
                    pages = level.getCountryCodes().get(WhatsNewCountryLevel.DEFAULT);
                }
                if (pages != null) {
                    return pages;
                }
            }
        }
        return config.getPages();
    }

    private WhatsNewConfig.SubscriptionLevel subscriptionLevel() {
        // The checks run in this order, so a user matching more than one gets the first level that
        // matches.
        if (user.isRogersUser()) {
            return WhatsNewConfig.SubscriptionLevel.ROGERS;
        } else if (user.hasNHLTVFeature()) {
            return WhatsNewConfig.SubscriptionLevel.NHLTV;
        } else if (user.isPaidUser()) {
            return WhatsNewConfig.SubscriptionLevel.PREMIUM;
        }
        return WhatsNewConfig.SubscriptionLevel.UNKNOWN;
    }
}
