/*
 * DiffUtil asks for the two sizes first, then pairs positions through areItemsTheSame and, only
 * for pairs that match, through areContentsTheSame. The callback reads the two lists it was built
 * with and never changes them.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obdezo.core.model.games.Game;
import com.obdezo.core.scores.ScoreItemViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two lists of scoreboard rows: rows match by game, and a row changes when its game's
 * status or either score changed.
 */
public class ScoreboardDiffCallback extends DiffUtil.Callback {

    private final List<? extends ScoreItemViewModel> oldItems;
    private final List<? extends ScoreItemViewModel> newItems;

    public ScoreboardDiffCallback(List<? extends ScoreItemViewModel> oldItems, List<? extends ScoreItemViewModel> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a diff from or to null is all insertions or all
        // removals, and the item methods are never asked about that side.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).getGame().getGamePk()
                .equals(newItems.get(newItemPosition).getGame().getGamePk());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Game oldGame = oldItems.get(oldItemPosition).getGame();
        Game newGame = newItems.get(newItemPosition).getGame();
        // Status is compared null-safely. Besides it only the two scores count, so a change in any
        // other game field leaves the row's binding as it was.
        return Objects.equals(oldGame.getStatus(), newGame.getStatus())
                && oldGame.getHomeTeam().getScore() == newGame.getHomeTeam().getScore()
                && oldGame.getAwayTeam().getScore() == newGame.getAwayTeam().getScore();
    }
}
