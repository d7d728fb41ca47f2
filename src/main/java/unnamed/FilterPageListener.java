package unnamed;

import com.obdezo.core.model.stats.Season;

/**
 * The stats filter screen's pages: the season page's choices (a season, the regular season "R" or
 * playoffs "P") go through the screen to every page.
 */
public interface FilterPageListener {
    void onSeasonSelected(Season season);

    void onGameTypeSelected(String gameType);

    /**
     * Pages without a search field ignore it.
     */
    default void onSearchTextChanged(String searchText) {
    }
}
