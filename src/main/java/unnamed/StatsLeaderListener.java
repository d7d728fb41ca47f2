package unnamed;

import com.obdezo.core.model.stats.Leader;
import com.obdezo.core.model.stats.Leaders;

/**
 * Told when a stats leader row is tapped: a player, the "more" row of a category, or a category
 * card.
 */
public interface StatsLeaderListener {
    void onPlayerClicked(Leader leader);

    void onMoreClicked();

    void onCategoryClicked(Leaders leaders);
}
