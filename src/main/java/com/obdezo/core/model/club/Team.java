/*
 * Models a team with its identity, names, league placement, venue, stats, logos and flags, and
 * lets it travel between Android components as a Parcel. Identity rests on id alone: equals and
 * hashCode use only the id, and a null id or an id equal to NHL_CLUB_ID marks the league entry
 * rather than a club. Stats are kept in a list, but only its first TeamStats is used. The stat,
 * logo and venue getters forward to the nested objects and fall back to null or a default. The
 * parcel writer and the parcel constructor must keep the same field order.
 */
package com.obdezo.core.model.club;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.core.model.AbstractIntId;
import com.obdezo.core.model.club.deviceProperties.DeviceProperties;
import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.Venue;
import com.obdezo.core.model.stats.Leaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a team within the league.
 */
public class Team implements Parcelable {
    /**
     * isLeagueTeam treats an id equal to this one, or no id at all, as the league rather than a
     * club.
     */
    public static final TeamId NHL_CLUB_ID = new TeamId(0);
    public static final String NHL_TEAM_ABBREVIATION = "NHL";
    /**
     * These are fixed int codes: away is 0 and home is 1.
     */
    public static final int AWAY_TEAM = 0;
    public static final int HOME_TEAM = 1;

    private TeamId id;
    private String name;
    private String teamName;
    private String link;
    private String abbreviation;
    private League league;
    private Division division;
    private boolean isFavorite;
    private boolean isFollowed;
    private Venue venue;
    private TeamRoster roster;
    private Schedule previousSchedule;
    private Schedule nextSchedule;
    private Leaders[] teamLeaders;
    private ClubPageContent content;
    private boolean isCanadianTeam;
    private Conference conference;
    private PlayoffInfo playoffInfo;
    /**
     * This is held as a list for parceling, but getTeamStats and setTeamStats each use at most one
     * element.
     */
    private List<TeamStats> teamStats;
    private boolean active;
    private SeasonRange seasonRange;
    private DeviceProperties deviceProperties;
    private TeamLogos logos;

    public Team() {
        // Default constructor
    }

    /**
     * This constructor leaves league, division, venue, stats, logos and every other nested object
     * null.
     */
    public Team(TeamId id, String name, String link, String teamName, String abbreviation, boolean isFavorite, boolean isFollowed, boolean isCanadianTeam, boolean active) {
        this.id = id;
        this.name = name;
        this.link = link;
        this.teamName = teamName;
        this.abbreviation = abbreviation;
        this.isFavorite = isFavorite;
        this.isFollowed = isFollowed;
        this.isCanadianTeam = isCanadianTeam;
        this.active = active;
    }

    /**
     * Creates an empty Venue lazily, so the venue setters can write into it without a null check.
     */
    private void ensureVenue() {
        if (venue == null) {
            venue = new Venue();
        }
    }

    /**
     * A null team counts as the league team, so callers can pass an absent team directly.
     */
    public static boolean isLeagueTeam(Team team) {
        return team == null || team.isLeagueTeam();
    }

    public boolean isLeagueTeam() {
        AbstractIntId id = this.id;
        // A missing id counts as the league, the same as an id equal to NHL_CLUB_ID.
        return id == null || id.equals(NHL_CLUB_ID);
    }

    /**
     * Copies only id, abbreviation, name, teamName and the venue reference. The venue object is
     * shared, not duplicated, so setVenueId or setVenueName on either team changes both. Flags,
     * stats, logos and placement stay unset.
     */
    public Team(final Team team) {
        setId(team.getId());
        setAbbreviation(team.getAbbreviation());
        setName(team.getName());
        setTeamName(team.getTeamName());
        this.venue = team.venue;
    }
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Content, roster, both schedules, teamLeaders and deviceProperties are not written, so a Team
     * rebuilt from a parcel has them null, and getContent then returns a fresh empty object. Each
     * boolean is written as a single byte, 1 or 0.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.id, 0);
        dest.writeString(this.name);
        dest.writeString(this.teamName);
        dest.writeString(this.link);
        dest.writeString(this.abbreviation);
        dest.writeParcelable(this.league, 0);
        dest.writeParcelable(this.division, 0);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.venue, flags);
        dest.writeByte(this.isCanadianTeam ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.conference, 0);
        dest.writeParcelable(this.playoffInfo, flags);
        dest.writeTypedList(this.teamStats);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.seasonRange, 0);
        dest.writeParcelable(this.logos, 0);
    }

    /**
     * The reads must follow writeToParcel field for field; reading one field out of place shifts
     * every field after it.
     */
    protected Team(Parcel in) {
        this.id = in.readParcelable(TeamId.class.getClassLoader());
        this.name = in.readString();
        this.teamName = in.readString();
        this.link = in.readString();
        this.abbreviation = in.readString();
        this.league = in.readParcelable(League.class.getClassLoader());
        this.division = in.readParcelable(Division.class.getClassLoader());
        this.isFavorite = in.readByte() != 0;
        this.isFollowed = in.readByte() != 0;
        this.venue = in.readParcelable(Venue.class.getClassLoader());
        this.isCanadianTeam = in.readByte() != 0;
        this.conference = in.readParcelable(Conference.class.getClassLoader());
        this.playoffInfo = in.readParcelable(PlayoffInfo.class.getClassLoader());
        // createTypedArrayList with TeamStats.CREATOR pairs with the writeTypedList call in
        // writeToParcel.
        this.teamStats = in.createTypedArrayList(TeamStats.CREATOR);
        this.active = in.readByte() != 0;
        this.seasonRange = in.readParcelable(SeasonRange.class.getClassLoader());
        this.logos = in.readParcelable(TeamLogos.class.getClassLoader());
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override public Team createFromParcel(Parcel source) {
            return new Team(source);
        }

        @Override public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    @Override public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        Team team = (Team) o;

        // Only ids are compared, so two Team objects with the same id but different names are
        // equal.
        return id.equals(team.id);
    }

    @Override public int hashCode() {
        // Objects.hash of the id alone keeps hashCode consistent with equals and accepts a null
        // id.
        return Objects.hash(id);
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public Conference getConference() {
        return conference;
    }

    public ClubPageContent getContent() {
        // A null content yields a new empty ClubPageContent on each call, and that object is not
        // stored, so changes made to it are lost.
        return content == null ? new ClubPageContent() : content;
    }

    public DeviceProperties getDeviceProperties() {
        return deviceProperties;
    }

    public Division getDivision() {
        return division;
    }

    public TeamId getId() {
        return id;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public League getLeague() {
        return league;
    }

    public String getLightLogo(int height) {
        // Returns null when there are no logos; otherwise returns the first light logo whose
        // height is exactly this value.
        return logos != null ? logos.getLightLogo(height) : null;
    }

    public String getLink() {
        return link;
    }

    public TeamLogos getLogos() {
        return logos;
    }

    public String getName() {
        return name;
    }

    public Schedule getNextGameSchedule() {
        return nextSchedule;
    }

    public PlayoffInfo getPlayoffInfo() {
        return playoffInfo;
    }

    public Schedule getPreviousGameSchedule() {
        return previousSchedule;
    }

    public SeasonRange getSeasonRange() {
        return seasonRange;
    }


    public StatsCategoryItem getStatCategory(String category) {
        TeamStats teamStats = getTeamStats();
        // Searches only the first stats entry; a null category returns that entry's first item.
        return teamStats != null ? teamStats.getStatCategory(category) : null;
    }

    public Float getStatValue(String category) {
        TeamStats teamStats = getTeamStats();
        Float value = teamStats != null ? teamStats.getStatValue(category) : null;
        // Gives 0 when there is no stats entry; otherwise TeamStats.getStatValue already returns 0
        // for a category it does not have.
        return value == null ? 0F : value;
    }

    public Leaders[] getTeamLeaders() {
        return teamLeaders;
    }

    public String getTeamName() {
        return teamName;
    }

    public TeamRoster getTeamRoster() {
        return roster;
    }

    public TeamStats getTeamStats() {
        // Returns the first list element, or null when the list is null or empty.
        return teamStats == null || teamStats.isEmpty() ? null : teamStats.get(0);
    }

    public void setId(TeamId id) {
        this.id = id;
    }

    public void setIsFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsFollowed(boolean followed) {
        this.isFollowed = followed;
    }

    public void setTeamLeaders(Leaders[] teamLeaders) {
        this.teamLeaders = teamLeaders;
    }

    public void setTeamRoster(TeamRoster roster) {
        this.roster = roster;
    }

    public void setName(String displayName) {
        this.name = displayName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getVenueCity() {
        return venue != null ? venue.getCity() : null;
    }

    public int getVenueId() {
        // Returns -1 when the team has no venue.
        return venue != null ? venue.getId() : -1;
    }

    public void setVenueId(int venueId) {
        // Creates the venue on demand, so setting an id works on a team that has no venue yet.
        ensureVenue();
        venue.setId(venueId);
    }

    public String getVenueName() {
        return venue != null ? venue.getName() : null;
    }

    public void setVenueName(String venueName) {
        ensureVenue();
        venue.setName(venueName);
    }

    public void setTeamStats(TeamStats teamStats) {
        // Always replaces the list with a new one. A null argument therefore leaves an empty list,
        // not null, and getTeamStats then returns null.
        this.teamStats = new ArrayList<>();
        if (teamStats != null) {
            this.teamStats.add(teamStats);
        }
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setDivision(Division division) {
        this.division = division;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isCanadianTeam() {
        return isCanadianTeam;
    }

    public boolean isActive() {
        return active;
    }

    @Override public String toString() {
        // Includes content and both schedules, but not roster, teamLeaders or deviceProperties.
        return "Team{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", teamName='" + teamName + '\'' +
                ", link='" + link + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", league=" + league +
                ", division=" + division +
                ", isFavorite=" + isFavorite +
                ", isFollowed=" + isFollowed +
                ", venue=" + venue +
                ", content=" + content +
                ", isCanadianTeam=" + isCanadianTeam +
                ", previousSchedule=" + previousSchedule +
                ", nextSchedule=" + nextSchedule +
                ", conference=" + conference +
                ", playoffInfo=" + playoffInfo +
                ", teamStats=" + teamStats +
                ", seasonRange=" + seasonRange +
                ", logos=" + logos +
                ", active=" + active +
                '}';
    }

    /**
     * Holds two playoff flags, parceled as one byte each with inPlayoffs first and madePlayoffs
     * second. Its only constructor reads from a parcel, and both fields are package-private.
     */
    public static class PlayoffInfo implements Parcelable {
        boolean inPlayoffs;
        boolean madePlayoffs;

        @Override public int describeContents() {
            return 0;
        }

        @Override public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (inPlayoffs ? 1 : 0));
            dest.writeByte((byte) (madePlayoffs ? 1 : 0));
        }

        protected PlayoffInfo(Parcel in) {
            inPlayoffs = in.readByte() != 0;
            madePlayoffs = in.readByte() != 0;
        }

        public static final Parcelable.Creator<PlayoffInfo> CREATOR = new Parcelable.Creator<PlayoffInfo>() {
            @Override public PlayoffInfo createFromParcel(Parcel source) {
                return new PlayoffInfo(source);
            }

            @Override public PlayoffInfo[] newArray(int size) {
                return new PlayoffInfo[size];
            }
        };

        public boolean isInPlayoffs() {
            return inPlayoffs;
        }

        public boolean isMadePlayoffs() {
            return madePlayoffs;
        }
    }
}
