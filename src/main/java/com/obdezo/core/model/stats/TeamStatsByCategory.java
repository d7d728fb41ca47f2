/*
 * Pairs a statistic category name with the list of teams leading it. There are no setters; the
 * constructor sets both fields and the getters return them as given.
 */
package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.Team;

import java.util.List;

public class TeamStatsByCategory {

    private String statCategory;

    private List<Team> leaders;

    public TeamStatsByCategory(String statCategory, List<Team> leaders) {
        this.statCategory = statCategory;
        this.leaders = leaders;
    }

    public List<Team> getLeaders() {
        return leaders;
    }

    public String getStatCategory() {
        return statCategory;
    }

}
