/*
 * Data holder for one game: a status code, an id, and each team's abbreviation, name and score,
 * with scores kept as strings.
 */
package com.sec.nhlsportslock.game;

public class GameInfo {    
    public int    mStatus;
    public String mGameId;
    public String mAwayTeamAbv;
    public String mHomeTeamAbv;    
    public String mAwayTeamScore;
    public String mHomeTeamScore;
    public String mAwayTeamName;
    public String mHomeTeamName;
}
