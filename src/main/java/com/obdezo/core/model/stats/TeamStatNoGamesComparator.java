/*
 * Sorts teams so those with games played come before those with none, and otherwise orders them
 * ascending by the chosen stat value.
 */
package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.Team;

import java.util.Comparator;

public class TeamStatNoGamesComparator implements Comparator<Team> {

    private static final String TEAM_STAT_GAMES_PLAYED = "gamesPlayed";

    private String category;

    public TeamStatNoGamesComparator(String category) {
        this.category = category;
    }

    @Override
    public int compare(Team leftTeam, Team rightTeam) {
        // Both teams need non-null values for gamesPlayed and the category, or unboxing throws.
        // intValue truncates, so 0.4 games counts as 0. For example, left with 0 games and right
        // with 12 returns 1, which puts left last.
        int leftMonitor = leftTeam.getStatValue(TEAM_STAT_GAMES_PLAYED).intValue();
        int rightMonitor = rightTeam.getStatValue(TEAM_STAT_GAMES_PLAYED).intValue();
        Float leftValue = leftTeam.getStatValue(category);
        Float rightValue = rightTeam.getStatValue(category);

        if (leftMonitor == 0 && rightMonitor != 0) {
            return 1;
        } else if (leftMonitor != 0 && rightMonitor == 0) {
            return -1;
        } else {
            return leftValue.compareTo(rightValue);
        }
    }
}
