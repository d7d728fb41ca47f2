package unnamed;

import com.obdezo.core.model.audio.AudioAsset;
import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.Game;

import java.util.Map;

/**
 * The audio list's analytics: the feed chosen for a game, the asset that starts playing, and the
 * list's actions (named through formatAction) with their parameters.
 */
public interface AudioTracker {

    void trackFeedSelected(ContentItem item, Game game);

    void trackAssetPlayback(AudioAsset asset);

    String formatAction(String action);

    void trackAction(String action, Map<String, Object> parameters);
}
