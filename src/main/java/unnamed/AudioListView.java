package unnamed;

import android.content.Context;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;
import com.obdezo.gc1112.free.audio.models.PlaybackState;

import java.util.List;

/**
 * The audio game list screen as its presenter drives it: the game rows, the selected game's header
 * and controller, the loading and playback states.
 */
public interface AudioListView {

    void setProgressVisible(boolean visible);

    void setListVisible(boolean visible);

    void setHeaderVisible(boolean isVisible);

    void setControllerVisible(boolean visible);

    void updateHeader(boolean disable, boolean hasSelection);

    void showItems(List<BindableItem<? extends BaseBinding>> listItems);

    void showGame(Game game, ContentItem item);

    void onGameSelected(Game game, ContentItem contentItem);

    void onPlaybackStateChanged(PlaybackState playbackState);

    void showPlaybackError();

    void play();

    void pause();

    Context getContext();
}
