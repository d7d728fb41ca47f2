package unnamed;

import android.content.Context;

import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.tracking.AdobeTracker;
import com.obdezo.gc1112.free.tracking.Path;

import javax.inject.Inject;

/**
 * Tracks the taps on a live game's pop-up (AppBannerPopUpPresenter): the tracking service's live
 * now click for that game.
 */
public class GameTracker {

    private final AdobeTracker adobeTracker;

    @Inject
    public GameTracker(Context context) {
        this.adobeTracker = new AdobeTracker(context);
    }

    public void trackGame(Game game) {
        adobeTracker.trackActionLiveNow(Path.ACT_LIVE_NOW_CLICK, game);
    }
}
