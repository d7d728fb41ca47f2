/*
 * Record of one ranked entry in a stat category: the category name, a team, an optional person and
 * an integer ranking. There are no setters, so the values are fixed once constructed.
 */
package com.obdezo.gc1112.free.stats.model;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;

public class StatCategoryLeader {

    private String category;
    private Team team;
    private Person person;
    private int ranking;

    // CONSTRUCTOR

    public StatCategoryLeader(String category, Person person, Team team, int ranking) {
        this.category = category;
        this.person = person;
        this.team = team;
        this.ranking = ranking;
    }

    /**
     * Team-only form of the constructor. person stays null, so getPerson returns null for objects
     * built this way.
     */
    public StatCategoryLeader(String category, Team team, int ranking) {
        this.category = category;
        this.team = team;
        this.ranking = ranking;
    }

    public String getCategory() {
        return this.category;
    }

    public Person getPerson() {
        return this.person;
    }

    public Team getTeam() {
        return this.team;
    }

    public int getRanking() {
        return this.ranking;
    }

}
