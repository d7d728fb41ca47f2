/*
 * Pairs a stat category name with the list of teams ranked for it. The list is stored and returned
 * as given, without copying.
 */
package com.obdezo.gc1112.free.stats.model;

import com.obdezo.core.model.club.Team;

import java.util.List;

public class TeamStatsByCategory {


    private String statCategory;
    private List<Team> leaders;

    public TeamStatsByCategory(String statCategory, List<Team> leaders){
        this.statCategory = statCategory;
        this.leaders = leaders;
    }


    public String getStatCategory() {
        return statCategory;
    }


    public List<Team> getLeaders() {
        return leaders;
    }

}
