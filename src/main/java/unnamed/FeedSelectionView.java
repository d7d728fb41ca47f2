package unnamed;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;

import java.util.List;

/**
 * The feed picker of a game: its feed rows, the feed picked, and the location and paywall steps a
 * paid feed goes through.
 */
public interface FeedSelectionView {

    void setItems(List<BindableItem<? extends BaseBinding>> items);

    void onFeedSelected(ContentItem content, Game game, EPGType epg, int requestCode, boolean isLive);

    void onPowerPlaySelected(MediaData media);

    void showLocationDialog(MediaData media);

    void onPaywallResult(PaywallResult paywallResult);
}
