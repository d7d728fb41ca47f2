/*
 * Holds one stats filter selection (season, season type and team) and turns it into a localized
 * label by filling a word-order template. Equality and hashing use only seasonId, seasonType,
 * teamId, teamType and defaultFilter, so filters that differ only in id, names, logo or position
 * count as the same. Two negative seasonIds act as sentinels for the all-time modes, and a stored
 * id above zero marks the filter as saved. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.obdezo.core.model.stats;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obdezo.core.R;
import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;

import java.util.Locale;

public class StatFilter implements Parcelable, Cloneable {

    public static final String TYPE_REGULAR = "R";
    public static final String TYPE_PLAYOFFS = "P";

    /**
     * Sentinel seasonIds, set by setAllTime and setAllTimeSeason and tested by isAllTime and
     * isAllTimeSeason; a real season id equal to -1 or -2 would be read as one of these modes.
     */
    private final int FILTER_ALL_TIME = -1;
    private final int FILTER_ALL_TIME_SEASON = -2;

    private long id;
    private int statsType;
    private int seasonId;
    private String seasonDisplayName;
    private String seasonType;
    private String conferenceId;
    private String teamId;
    private String teamName;
    private String teamTri;
    private String teamType;
    private int position;
    private String teamLogoUrl;
    private boolean defaultFilter;

    public StatFilter() {
        // just need to create an empty one, will be filled in later
    }

    /**
     * Null strings contribute 0, so hashCode works on partly filled filters.
     */
    private int getHashValue(String string) {
        return string != null ? string.hashCode() : 0;
    }

    /**
     * Only a non-league team is checked, and only a PlayoffInfo that exists and reports no playoff
     * berth forces the regular season. A missing PlayoffInfo leaves seasonType as it was, and
     * nothing here ever sets playoffs.
     */
    private void setPlayoffsConfigurations(boolean isLeague, Team team) {
        // check if nhl league stats are being configured
        if (!isLeague) {
            Team.PlayoffInfo playoffInfo = team.getPlayoffInfo();
            boolean teamDidntMakePlayoffs = playoffInfo != null && !playoffInfo.isMadePlayoffs();
            if (teamDidntMakePlayoffs) {
                this.seasonType = TYPE_REGULAR;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StatFilter that = (StatFilter) o;
        if (this.seasonId != that.seasonId)
            return false;
        if (!TextUtils.equals(this.seasonType, that.seasonType))
            return false;
        if (!TextUtils.equals(this.teamId, that.teamId))
            return false;
        if (this.defaultFilter != that.defaultFilter)
            return false;
        return TextUtils.equals(this.teamType, that.teamType);
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public long getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getSeasonDisplayName() {
        return seasonDisplayName;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonType() {
        // Fills in the regular-season default and stores it, so calling this getter changes what
        // equals, hashCode and writeToParcel see afterwards.
        if (seasonType == null) {
            seasonType = TYPE_REGULAR;
        }
        return seasonType;
    }

    public int getStatsType() {
        return statsType;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogoUrl() {
        return teamLogoUrl;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamTri() {
        return teamTri;
    }

    public String getTeamType() {
        return teamType;
    }

    /**
     * Mixes in only the fields that equals compares, so two equal filters hash alike.
     */
    @Override
    public int hashCode() {
        // Starts from seasonId and folds each further value in as base * 17 + hash, in a fixed
        // order; int overflow simply wraps. For example, seasonId 5 with every string null gives 5
        // * 17^4 + "false".hashCode(), because the boolean is hashed through its string form.
        int base;
        base = seasonId;
        base = base * 17 + getHashValue(seasonType);
        base = base * 17 + getHashValue(teamId);
        base = base * 17 + getHashValue(teamType);
        base = base * 17 + getHashValue(Boolean.toString(defaultFilter));
        return base;
    }

    public boolean isAllTime() {
        return this.seasonId == FILTER_ALL_TIME;
    }

    public boolean isAllTimeSeason() {
        return this.seasonId == FILTER_ALL_TIME_SEASON;
    }

    public boolean isDefaultFilter() {
        return defaultFilter;
    }

    /**
     * Reads the field directly, so a null seasonType gives false without applying the
     * regular-season default; the match ignores case, so "p" also counts.
     */
    public boolean isPlayoffSeasonSelected() {
        return TYPE_PLAYOFFS.equalsIgnoreCase(seasonType);
    }

    /**
     * A zero or negative id, including the 0 of a new filter, means not saved.
     */
    public boolean isSaved() {
        return id > 0;
    }

    public void setAllTime() {
        this.seasonId = FILTER_ALL_TIME;
    }

    public void setAllTimeSeason() {
        this.seasonId = FILTER_ALL_TIME_SEASON;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setDefaultFilter(boolean defaultFilter) {
        this.defaultFilter = defaultFilter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeason(Season season) {
        // A null season is ignored and leaves the previous seasonId and display name in place.
        if (season != null) {
            setSeasonId(season.getSeasonId());
            this.setSeasonDisplayName(season.getDisplayLabel());
        }
    }


    public void setSeasonDisplayName(String displayLabel) {
        this.seasonDisplayName = displayLabel;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonType(String seasonType) {
        this.seasonType = seasonType;
    }

    public void setStatsType(int statsType) {
        this.statsType = statsType;
    }

    /**
     * Needs a non-null team with a non-null name, because the name is compared with equals. The
     * team counts as the league only when its name is exactly "NHL". teamType and teamLogoUrl are
     * left unchanged.
     */
    public void setTeam(Team team) {
        this.teamId = String.valueOf(team.getId().getValue());
        this.teamName = team.getTeamName();
        this.teamTri = team.getAbbreviation();

        boolean isLeague = this.teamName.equals(TEAM_NAME_NHL);
        setPlayoffsConfigurations(isLeague, team);
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamLogoUrl(String teamLogoUrl) {
        this.teamLogoUrl = teamLogoUrl;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    /**
     * Builds the time range, season type and leader fragments, then replaces the placeholder words
     * in the chosen template. For example, outside French, with a normal season labelled "S1" and
     * the regular season, the result is teamName + " S1  " + the leaders string. The double space
     * comes from the empty season-type fragment.
     */
    public String toDisplayName(Context context, ClubListManager clubListManager) {

        // 1. when language is French it displays:  LEADER TEAM_NAME — TIME_RANGE — SEASON_TYPE
        // 2. when language is any other language, then it displays:  TEAM_NAME TIME_RANGE SEASON_TYPE LEADER

        final String DESCRIPTION_DEFAULT = "TEAM_NAME TIME_RANGE SEASON_TYPE LEADER";
        final String DESCRIPTION_FRENCH = "LEADER TEAM_NAME — TIME_RANGE — SEASON_TYPE";
        final String PARAM_TEAM_NAME = "TEAM_NAME";
        final String PARAM_TIME_RANGE = "TIME_RANGE";
        final String PARAM_SEASON_TYPE = "SEASON_TYPE";
        final String PARAM_LEADER = "LEADER";

        StringBuilder timeRange = new StringBuilder();
        StringBuilder seasonType = new StringBuilder();
        StringBuilder leader = new StringBuilder();

        String description = DESCRIPTION_DEFAULT;
        // Compares only the language code of the default locale, so French in any region counts as
        // French.
        boolean isLanguageFrench = Locale.FRENCH.getLanguage().equalsIgnoreCase(Locale.getDefault().getLanguage());

        if (isLanguageFrench) {
            if (!TextUtils.isEmpty(this.teamId)) {
                // teamId must parse as an int, and the name fetched from clubListManager replaces
                // the stored teamName for good, not just for this label.
                this.teamName = clubListManager.getTeamWithId(Integer.parseInt(this.teamId)).getTeamName();
            }
            description = DESCRIPTION_FRENCH;
        }

        // check time range
        if (isAllTime()) {
            timeRange.append(context.getString(R.string.stats_filters_all_time));
        } else if (isAllTimeSeason()) {
            timeRange.append(context.getString(R.string.stats_filters_single_season));
        } else {
            if (isLanguageFrench) {
                // In French a concrete season is labelled with the season word, a space and the
                // display name.
                timeRange.append(context.getString(R.string.stats_season) + " ").append(this.getSeasonDisplayName());
            } else {
                timeRange.append(this.getSeasonDisplayName());
            }
        }

        // check season type
        if (isPlayoffSeasonSelected()) {
            seasonType.append(context.getString(R.string.stats_filters_playoffs));
        } else if (isLanguageFrench) {
            seasonType.append(context.getString(R.string.stats_filters_regular_season));
        }

        // append always the leader string
        leader.append(context.getString(R.string.stats_filters_season_leaders));

        // teamName must be non-null here, because String.replace rejects a null replacement.
        return description
                .replace(PARAM_TEAM_NAME, this.teamName)
                .replace(PARAM_TIME_RANGE, timeRange)
                .replace(PARAM_SEASON_TYPE, seasonType)
                .replace(PARAM_LEADER, leader);
    }

    @Override
    public String toString() {
        return "StatFilter{" +
                ", id=" + id +
                ", statsType=" + statsType +
                ", seasonId=" + seasonId +
                ", seasonDisplayName='" + seasonDisplayName + '\'' +
                ", seasonType='" + seasonType + '\'' +
                ", conferenceId='" + conferenceId + '\'' +
                ", teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", teamTri='" + teamTri + '\'' +
                ", teamType='" + teamType + '\'' +
                ", position=" + position +
                ", teamLogoUrl='" + teamLogoUrl + '\'' +
                ", defaultFilter=" + defaultFilter +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes twelve fields but not teamTri, so a copy read back from a Parcel has teamTri
        // null; the reading constructor follows this same order.
        dest.writeLong(this.id);
        dest.writeInt(this.statsType);
        dest.writeInt(this.seasonId);
        dest.writeString(this.seasonDisplayName);
        dest.writeString(this.seasonType);
        dest.writeString(this.conferenceId);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamType);
        dest.writeInt(this.position);
        dest.writeString(this.teamLogoUrl);
        dest.writeByte(this.defaultFilter ? (byte) 1 : (byte) 0);
    }

    protected StatFilter(Parcel in) {
        this.id = in.readLong();
        this.statsType = in.readInt();
        this.seasonId = in.readInt();
        this.seasonDisplayName = in.readString();
        this.seasonType = in.readString();
        this.conferenceId = in.readString();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.teamType = in.readString();
        this.position = in.readInt();
        this.teamLogoUrl = in.readString();
        // Only byte 1 reads as true, matching the 1 or 0 written for defaultFilter.
        this.defaultFilter = in.readByte() == 1;
    }

    @Override
    public StatFilter clone() {
        StatFilter statFilter;
        try {
            statFilter = (StatFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            statFilter = this;
        }
        return statFilter;
    }


    public static final Creator<StatFilter> CREATOR = new Creator<StatFilter>() {
        @Override
        public StatFilter createFromParcel(Parcel source) {
            return new StatFilter(source);
        }

        @Override
        public StatFilter[] newArray(int size) {
            return new StatFilter[size];
        }
    };

    /**
     * Compared exactly, case included, with the team name in setTeam to tell the league apart from
     * a club.
     */
    private static final String TEAM_NAME_NHL = "NHL";
}
