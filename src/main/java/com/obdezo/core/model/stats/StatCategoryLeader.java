/*
 * Records one entry in a stat category: the category, season, person, team, ranking and a value
 * kept as a string. All fields are set only through the two constructors and are read through
 * getters. The full constructor sets every field. The short one sets only category, team and
 * ranking, leaving season, person and value null.
 */
package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Team;

public class StatCategoryLeader {
    private String category;
    private String season;
    private Person person;
    private Team team;
    private int ranking;
    private String  value;

    /**
     * The parameter order (category, person, team, ranking, season, value) differs from the field
     * order, so positional arguments are easy to swap, especially the two strings season and
     * value.
     */
    public StatCategoryLeader(String category, Person person, Team team, int ranking, String season, String value) {
        this.category = category;
        this.person = person;
        this.team = team;
        this.ranking = ranking;
        this.season = season;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public Person getPerson() {
        return person;
    }

    public int getRanking() {
        return ranking;
    }

    public String getSeason() {
        return season;
    }

    public Team getTeam() {
        return team;
    }

    public String getValue() {
        return value;
    }

    /**
     * Used for team-only entries, so getPerson, getSeason and getValue return null for objects
     * built here.
     */
    public StatCategoryLeader(String category, Team team, int ranking) {
        this.category = category;
        this.team = team;
        this.ranking = ranking;
    }
}
