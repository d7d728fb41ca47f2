package unnamed;

import com.obdezo.gc1112.free.stats.util.PlayerStatsFormatterHelper;
import com.obdezo.gc1112.free.stats.util.TeamStatsFormatterHelper;

import javax.inject.Inject;

/**
 * Formats a leader's stat value by its category for the stats rows: players' values (strings from
 * the leaders feed) through the player stats patterns, teams' values through the team stats
 * patterns.
 */
public class StatFormatter {

    private final PlayerStatsFormatterHelper playerStats = new PlayerStatsFormatterHelper();
    private final TeamStatsFormatterHelper teamStats = new TeamStatsFormatterHelper();

    @Inject
    public StatFormatter() {
    }

    public String formatValue(String category, String value) {
        return formatPlayerStat(category, value);
    }

    public String formatPlayerStat(String category, String value) {
        return playerStats.format(category, value);
    }

    public String formatTeamStat(String category, Float value) {
        return teamStats.format(category, value);
    }
}
