package unnamed;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.LiveFeed;

/**
 * The game centre's box score page: both teams' rosters from the game's live feed.
 */
public interface BoxScoreView extends GameCenterItemsView {

    void showBoxScore(Team awayTeam, Team homeTeam, LiveFeed liveFeed);
}
