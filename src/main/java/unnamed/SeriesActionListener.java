package unnamed;

import com.obdezo.core.model.games.Game;

/**
 * What a series row (playoff or season series) tells when its series link or one of its games is
 * tapped.
 */
public interface SeriesActionListener {

    void onSeriesClicked(String seriesLink);

    void onGameClicked(Game game, boolean isCurrentGame);
}
