package unnamed;

import com.obdezo.core.model.games.Game;

/**
 * The TV feed picker (VideoFeedPickerActivity) as its presenter drives it: the game it shows, and
 * the fresher copy of that game the presenter loads.
 */
public interface FeedPickerView {
    Game getGame();

    void onGameUpdated(Game game);
}
