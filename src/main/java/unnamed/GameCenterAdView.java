package unnamed;

import com.obdezo.core.model.gamecenter.GameCenterAdConfig;

/**
 * A game centre page that shows the game centre's sponsor ad and scrolls to the section a visit
 * index names.
 */
public interface GameCenterAdView extends GameCenterItemsView {

    void showAd(GameCenterAdConfig adConfig);

    void onVisibleIndexChanged(int visibleIndex);
}
