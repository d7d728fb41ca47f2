/*
 * Orders teams by shots allowed in ascending order, with teams that have played no games placed
 * after those that have.
 */
package com.obdezo.gc1112.free.stats.model;

import com.obdezo.core.model.club.Team;

import java.util.Comparator;

public class TeamShotsAllowedStatComparator implements Comparator<Team> {

    @Override
    public int compare(Team team1, Team team2) {

        int team1default = team1.getStatValue("gamesPlayed").intValue();
        int team2default = team2.getStatValue("gamesPlayed").intValue();
        Float o1Value = team1.getStatValue("shotsAllowed");
        Float o2Value = team2.getStatValue("shotsAllowed");

        // Teams that have not played yet are sorted last
        if(team1default == 0 && team2default != 0){
            return 1;
        }else if(team1default != 0 && team2default == 0){
            return -1;
        }else{
            // Reached when both teams have played or neither has. For example, 20.0 against 25.0
            // returns a negative value, so the team with fewer shots allowed comes first.
            return o1Value.compareTo(o2Value);
        }
    }
}
