package unnamed;

import com.obdezo.core.model.User;
import com.obdezo.core.model.whatsNew.WhatsNewConfig;
import com.obdezo.core.model.whatsNew.WhatsNewCountryLevel;
import com.obdezo.core.model.whatsNew.WhatsNewPage;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The What's New pages this user sees: those of the user's subscription level and country (or the
 * level's default country list) where the config breaks them down, else the config's own pages.
 */
public class WhatsNewPageCreator {

    private final User user;

    @Inject
    public WhatsNewPageCreator(User user) {
        this.user = user;
    }

    public List<WhatsNewPage> createPages(WhatsNewConfig config) {
        Map<WhatsNewConfig.SubscriptionLevel, WhatsNewCountryLevel> levels = config.getSubscriptionLevels();
        WhatsNewCountryLevel countryLevel = levels != null ? levels.get(subscriptionLevel()) : null;
        if (countryLevel != null && countryLevel.getCountryCodes() != null) {
            List<WhatsNewPage> pages = countryLevel.getCountryCodes().get(user.getCountryCode());
            if (pages == null) {
                pages = countryLevel.getCountryCodes().get(WhatsNewCountryLevel.DEFAULT);
            }
            if (pages != null) {
                return pages;
            }
        }
        return config.getPages();
    }

    private WhatsNewConfig.SubscriptionLevel subscriptionLevel() {
        if (user.isRogersUser()) {
            return WhatsNewConfig.SubscriptionLevel.ROGERS;
        } else if (user.isPaidUser()) {
            return WhatsNewConfig.SubscriptionLevel.PREMIUM;
        }
        return WhatsNewConfig.SubscriptionLevel.UNKNOWN;
    }
}
