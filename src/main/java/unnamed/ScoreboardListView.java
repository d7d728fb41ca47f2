package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.games.EditorialItem;
import com.obdezo.core.model.games.GamePk;
import com.obdezo.core.model.video.VideoAsset;

/**
 * A list of a day's score rows (the scores tab's day page, a club's scoreboard): what its presenter
 * and its rows ask of it. Its rows also report their game actions to it.
 */
public interface ScoreboardListView extends ScoreboardView, GameActionTracker {

    Context getContext();

    /** How the list lays its rows out (0: the phone's list, on a tablet too). */
    int getLayoutMode();

    /** The rows' display mode handed to each row's view model. */
    int getDisplayMode();

    void setExpandedGamePk(GamePk gamePk);

    void scrollToPosition(int position);

    void launch(Intent intent);

    void launchVideo(Intent intent, VideoAsset video, Team team);

    void navigate(Intent intent);

    void openIntent(Intent intent);

    void showEditorial(EditorialItem item);
}
