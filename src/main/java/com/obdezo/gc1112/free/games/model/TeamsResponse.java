package com.obdezo.gc1112.free.games.model;

import com.obdezo.core.model.club.Team;

/**
 * Response wrapper holding a list of teams; teams stays null until filled from outside.
 */
public class TeamsResponse {
    private Team[] teams;

    /**
     * This Constructor creates a new instance of TeamsResponse.
     *
     */
    public TeamsResponse() {
    }

    /**
     * This method returns the teams property.
     *
     * @return the teams property.
     */
    public Team[] getTeams() {
        // Returns the internal array itself, so changes made by callers show up here.
        return this.teams;
    }
}
