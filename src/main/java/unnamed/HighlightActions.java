package unnamed;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.model.games.Highlight;

/**
 * Opens a goal's highlight from a scoring or shootout row, and hears that one was opened.
 */
public interface HighlightActions {

    void openHighlight(Game game, Highlight highlight);

    void onHighlightOpened();
}
