package unnamed;

import android.content.Context;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.VideoAssetBundle;

/**
 * The TV player screen as its presenter (com.obdezo.tv.player.presenter.VideoPlayerPresenter) sees
 * it: it plays a bundle, shows the playing game's scores or the related game's details, hides the
 * score overlay, and reports the player and its position.
 */
public interface VideoPlayerView extends UiController {

    void playBundle(VideoAssetBundle bundle);

    void showGameScores(Game game);

    void showGameDetails(Game game);

    void hideOverlay();

    long getCurrentPosition();

    long getDuration();

    /** The player, null while there is none. */
    VideoPlayer getPlayer();

    Context getContext();
}
