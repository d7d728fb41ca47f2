package com.obdezo.gc1112.free.stats.model;

import com.obdezo.core.model.club.Team;

import java.util.Comparator;

/**
 * Sorts teams ascending by the named stat; reverse it for a descending order.
 */
public class TeamStatComparator implements Comparator<Team> {

    private String category;

    /**
     * @param category the stat category used for sorting
     */
    public TeamStatComparator(String category) {
        this.category = category;
    }

    @Override
    public int compare(Team o1, Team o2) {

        Float o1Value = o1.getStatValue(category);
        Float o2Value = o2.getStatValue(category);

        // A missing value sorts after any present one.
        if (o1Value == null) {
            return o2Value == null ? 0 : 1;
        }
        if (o2Value == null) {
            return -1;
        }
        return o1Value.compareTo(o2Value);
    }
}
