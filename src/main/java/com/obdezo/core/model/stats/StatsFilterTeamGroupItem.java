/*
 * Represents one entry in a team filter list, either a text heading or a team, tagged with a
 * TeamType and holding optional child teams. Getters fall back to the text, to null or to 0 when
 * no team is set. Items sort by the declaration order of TeamType.
 */
package com.obdezo.core.model.stats;

import com.obdezo.core.model.club.SeasonRange;
import com.obdezo.core.model.club.Team;

import java.util.ArrayList;
import java.util.List;

public class StatsFilterTeamGroupItem implements Comparable<StatsFilterTeamGroupItem> {

    /**
     * Declaration order is the sort order used by compareTo, so reordering these constants
     * reorders the list.
     */
    public enum TeamType {
        LEAGUE, FAVORITE, FOLLOWING, ACTIVE, HISTORIC
    }

    private Team team;
    private TeamType teamType;
    private String text;
    private List<Team> childItemList = new ArrayList<>();

    public StatsFilterTeamGroupItem(String pText, TeamType pTeamType) {
        this.teamType = pTeamType;
        this.text = pText;
    }

    public StatsFilterTeamGroupItem(Team pTeam, TeamType pType) {
        this.teamType = pType;
        this.team = pTeam;
    }

    public List<Team> getChildItemList() {
        return childItemList;
    }

    /**
     * Returns 0 when there is no team or the team has no season range; getLastSeasonOfPlay does
     * the same.
     */
    public int getFirstSeasonOfPlay() {
        SeasonRange seasonRange = team != null ? team.getSeasonRange() : null;
        return seasonRange != null ? seasonRange.getFirstSeasonOfPlay() : 0;
    }

    public String getImageCode() {
        return team != null ? team.getAbbreviation() : null;
    }

    public int getLastSeasonOfPlay() {
        SeasonRange seasonRange = team != null ? team.getSeasonRange() : null;
        return seasonRange != null ? seasonRange.getLastSeasonOfPlay() : 0;
    }

    public Team getTeam() {
        return team;
    }

    public String getTeamId() {
        return team != null ? String.valueOf(team.getId().getValue()) : null;
    }

    public TeamType getTeamType() {
        return teamType;
    }

    public String getText() {
        return team != null ? team.getName() : text;
    }

    public boolean isActiveTeam() {
        return teamType == TeamType.ACTIVE;
    }

    public boolean isHistoricTeam() {
        return teamType == TeamType.HISTORIC;
    }

    @Override
    public int compareTo(StatsFilterTeamGroupItem another) {
        if (another == null) {
            return -1;
        }
        return this.getTeamType().compareTo(another.getTeamType());
    }
}
