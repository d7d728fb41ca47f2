package unnamed;

import com.obdezo.core.model.audio.AudioListItem;
import com.obdezo.core.model.games.Game;

/**
 * What an audio game row asks of its list: the game's title, and playing the row's game when it
 * is tapped.
 */
public interface GameHelper {

    String getGameTitle(Game game);

    void onAudioItemClicked(AudioListItem item);
}
