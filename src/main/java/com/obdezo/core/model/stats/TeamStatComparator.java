package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.Team;

import java.util.Comparator;

/**
 * Orders teams ascending by one stat value. Teams missing the value are placed after those
 * that have it.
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

        if (leftValue == null) {
            return rightValue == null ? 0 : 1;
        }
        if (rightValue == null) {
            return -1;
        }
        return leftValue.compareTo(rightValue);
    }
}
