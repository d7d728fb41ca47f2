/*
 * Holds one game's away and home TeamTopPlayers, taken in that order by the constructor and
 * returned unchanged by the getters.
 */
package com.obdezo.gc1112.free.gameCenter.model;

import com.obdezo.core.model.games.TeamTopPlayers;

public class GamePlayersToWatch {

    private final TeamTopPlayers awayTeam;
    private final TeamTopPlayers homeTeam;

    public GamePlayersToWatch(TeamTopPlayers awayTeam, TeamTopPlayers homeTeam) {
        this.awayTeam = awayTeam;
        this.homeTeam = homeTeam;
    }

    public TeamTopPlayers getAwayTeam() {
        return awayTeam;
    }

    public TeamTopPlayers getHomeTeam() {
        return homeTeam;
    }

}
