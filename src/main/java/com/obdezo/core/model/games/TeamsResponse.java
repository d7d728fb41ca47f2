/*
 * Holds the array of teams read from a teams response.
 */
package com.obdezo.core.model.games;

import com.obdezo.core.model.club.Team;

@SuppressWarnings("unused")
public class TeamsResponse {

    private Team[] teams;

    public Team[] getTeams() {
        return teams;
    }
}
