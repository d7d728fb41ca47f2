package unnamed;

import com.obdezo.core.model.config.CustomWebNavType;
import com.obdezo.core.model.config.UIHintConfigItem;
import com.obdezo.gc1112.free.nav.NavDestination;

/**
 * The older phone app's main screen as its presenter (MainPresenter) sees it: the bottom bar's
 * items, the sponsorship, the UI hints and the scoreboard's refresh.
 */
public interface MainView {
    void addNavMenuItem(NavDestination viewType, int favoriteTeamId, boolean isSelected, int favItemId);

    void addCustomWebNavMenuItem(CustomWebNavType viewType, int favoriteTeamId, boolean isSelected, int favItemId);

    void displaySponsorship(String contentText, int segmentId, String ctaText);

    void showUiHint(UIHintConfigItem hintConfigItem);

    void dismissUiHint();

    void refreshScoreboard();
}
