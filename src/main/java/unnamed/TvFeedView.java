package unnamed;

import com.obdezo.core.model.games.ContentItem;
import com.obdezo.core.model.games.EPGType;
import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.video.MediaData;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * A day's list of the paid game feeds: its rows, its content/error/reload states, and where a
 * picked feed leads (the feed picker, the paywall, the location prompt).
 */
public interface TvFeedView {

    void showItems(List<BindableItem<? extends BaseBinding>> list);

    void showContent();

    void showError(String message);

    void showReload();

    void openFeedSelection(Game game, LocalDate date, String title);

    void showGamePaywall(ContentItem media, Game game, EPGType type);

    void showMediaPaywall(MediaData media, EPGType type);

    void requestLocation(MediaData mediaData);
}
