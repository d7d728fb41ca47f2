/*
 * Mutable holder for one playoff bracket matchup: the game key, the series code and status, each
 * of the two teams' code, id and rank, the game status, and one series-loss flag per team. Callers
 * fill it through setters after the no-argument constructor. Until then, strings are null, ids are
 * 0 and the flags are false. The rank and series-status getters turn null into an empty string,
 * and isLive is derived from gameStatus.
 */
package com.obdezo.core.model.playoffs;

public class BracketMatchupViewModel {
	private String gamePk;
	private String seriesCode;
	private String team1Code;
	
	public String getGamePk() {
		return gamePk;
	}
	public String getSeriesCode() {
		return seriesCode;
	}
	public String getSeriesStatus() {
		// Returns "" when the status was never set or was set to null, so callers can print it
		// without a null check. Both rank getters do the same.
		return seriesStatus == null ? "" : seriesStatus;
	}
	public String getTeam1Code() {
		// Unlike the rank getters, this returns the stored code as is, so it can be null.
		return team1Code;
	}
	public int getTeam1Id() {
		return team1Id;
	}
	public String getTeam1Rank() {
		return team1Rank == null ? "" : team1Rank;
	}
	public String getTeam2Code() {
		return team2Code;
	}
	public int getTeam2Id() {
		return team2Id;
	}
	public String getTeam2Rank() {
		return team2Rank == null ? "" : team2Rank;
	}
	private String team1Rank;
	private String team2Code;
	private int team1Id;
	private int team2Id;
	private String team2Rank;
	private String seriesStatus;
	private String gameStatus;
	/**
	 * Both flags start false, so a matchup reads as undecided until a caller marks a loser.
	 */
	private boolean teamOneLostSeries = false;
	private boolean teamTwoLostSeries = false;
	
	public boolean isLive(){
		// The match is exact and case-sensitive. For example, "Live" or "Preview" gives true,
		// while "live", "Final" or an unset null gives false. The constant-first equals avoids a
		// NullPointerException.
		return "Live".equals(this.gameStatus) || "Preview".equals(this.gameStatus);
	}
	
	public BracketMatchupViewModel(){
		
	}
	public void setGamePk(String gamePk) {
		this.gamePk = gamePk;
	}
	public void setSeriesCode(String seriesCode) {
		this.seriesCode = seriesCode;
	}
	public void setSeriesStatus(String seriesStatus) {
		this.seriesStatus = seriesStatus;
	}
	public void setTeam1Code(String team1Code) {
		this.team1Code = team1Code;
	}
	public void setTeam1Id(int teamCode1Id) {
		this.team1Id = teamCode1Id;
	}
	public void setTeam1Rank(String team1Rank) {
		this.team1Rank = team1Rank;
	}
	public void setTeam2Code(String team2Code) {
		this.team2Code = team2Code;
	}
	public void setTeam2Id(int teamCode2Id) {
		this.team2Id = teamCode2Id;
	}
	public void setTeam2Rank(String team2Rank) {
		this.team2Rank = team2Rank;
	}
	public String getGameStatus() {
		return gameStatus;
	}
	public void setGameStatus(String gameStatus) {
		this.gameStatus = gameStatus;
	}
	public boolean isTeamOneLostSeries() {
		return teamOneLostSeries;
	}

	public void setTeamOneLostSeries(boolean teamOneLostSeries) {
		this.teamOneLostSeries = teamOneLostSeries;
	}

	public boolean isTeamTwoLostSeries() {
		return teamTwoLostSeries;
	}

	public void setTeamTwoLostSeries(boolean teamTwoLostSeries) {
		this.teamTwoLostSeries = teamTwoLostSeries;
	}
}
