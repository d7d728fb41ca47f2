package unnamed;

import com.obdezo.core.model.stats.StatsFilterTeamGroupItem;

/**
 * The stats filter screen's team choice: the team page tells the screen, which passes it on to the
 * season page (whose seasons depend on the team's first and last season).
 */
public interface FilterUpdateListener {
    void onTeamGroupSelected(String teamId, int firstSeason, int lastSeason,
                             StatsFilterTeamGroupItem.TeamType teamType, String teamLogoUrl, boolean defaultTeam);
}
