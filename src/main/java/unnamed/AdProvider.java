package unnamed;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.gamecenter.GameCenterAdConfig;
import com.obdezo.core.model.gamecenter.GameCenterConfig;

import javax.inject.Inject;

/**
 * The game centre's sponsor ad for the shot pressure legend (ShotPressureLegendInformationDialog):
 * the app config's game flow ad (the one the play-by-play rows show), and the report that the
 * legend showed it.
 */
public class AdProvider {

    private final ConfigManager configManager;
    private final Tracker tracker;

    @Inject
    public AdProvider(ConfigManager configManager, Tracker tracker) {
        this.configManager = configManager;
        this.tracker = tracker;
    }

    /** The ad, or null when the config has no game centre section. */
    public GameCenterAdConfig getAd() {
        GameCenterConfig gameCenterConfig = configManager.getAppConfig().getGameCenterConfig();
        return gameCenterConfig != null ? gameCenterConfig.getGameFlowAd() : null;
    }

    public void onDisplayed() {
        tracker.trackEvent("ShotPressureLegendAd");
    }
}
