package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.video.VideoAsset;

/**
 * A list of a day's score rows (the scores tab's day page, a club's scoreboard): what its presenter
 * and its rows ask of it, in the names the day page (ScoreboardListFragment) gives them. Its rows
 * also report their game actions to it. What the presenters' base asks of every scoreboard
 * (loading, empty, error, diff, date) is ScoreboardView's.
 */
public interface ScoreboardListView extends ScoreboardView, GameActionTracker {

    Context getContext();

    /** The rows' display mode handed to each row's view model. */
    int getPageType();

    /** How the list lays its rows out (0: one column). */
    int getLayoutMode();

    void setExpandedGame(GamePk gamePk);

    void scrollToPositionDelayed(int position);

    void launchIntent(Intent intent);

    void startVideoForResult(Intent intent, VideoAsset videoAsset, Team currentTeam);

    void openEditorialItem(EditorialItem item);
}
