package unnamed;

import com.obdezo.core.model.stats.TeamStatsByCategory;

/**
 * Told when a team stats category card's "view more" is tapped.
 */
public interface CategoryListener {
    void onViewMore(TeamStatsByCategory teamStats);
}
