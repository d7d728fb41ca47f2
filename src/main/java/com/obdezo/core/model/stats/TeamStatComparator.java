package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.Team;

import java.util.Comparator;

/**
 * Orders teams ascending by one stat value. If either value is missing the pair counts as equal,
 * which can break a consistent sort order.
 */
public class TeamStatComparator implements Comparator<Team> {

    private String category;

    public TeamStatComparator(String pCategory) {
        this.category = pCategory;
    }

    @Override
    public int compare(Team leftTeam, Team rightTeam) {

        Float leftValue = leftTeam.getStatValue(category);
        Float rightValue = rightTeam.getStatValue(category);

        if (leftValue != null && rightValue != null) {
            return leftValue.compareTo(rightValue);
        }
        return 0;
    }
}
