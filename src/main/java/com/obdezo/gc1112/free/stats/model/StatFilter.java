/*
 * Holds the filter a user picks for stats leaders: season, regular or playoff season type,
 * conference and team. It builds a localized title from these values. Instances can be parcelled
 * and cloned, and an id above zero marks a filter as saved. Season type falls back to regular when
 * it is unset.
 */
package com.obdezo.gc1112.free.stats.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;

import java.util.Locale;

public class StatFilter implements Parcelable, Cloneable {

    /**
     * Season-type codes stored in seasonType and compared by isPlayoffSeasonSelected.
     */
    public static final String TYPE_REGULAR = "R";
    public static final String TYPE_PLAYOFFS = "P";

    public static final String EVENT_STATS_FILTER_SET = "statsFilterSet";

    /**
     * Zero means the filter is unsaved, as isSaved treats only positive ids as saved.
     */
    private long id;
    private int statsType;
    private int seasonId;
    private String seasonType;
    private String conferenceId;
    private String teamId;
    private String teamType;
    private String teamName;
    private String seasonDisplayName;

    public StatFilter() {
        this.id = 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatsType() { return statsType; }

    public void setStatsType(int statsType) { this.statsType = statsType; }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonDisplayName(String seasonDisplayName) {
        this.seasonDisplayName = seasonDisplayName;
    }

    public String getSeasonDisplayName() {
        return seasonDisplayName;
    }

    /**
     * Lazily stores TYPE_REGULAR when unset, so this getter also writes the field. Other code that
     * reads seasonType directly can still see null.
     */
    public String getSeasonType() {
        if (seasonType == null) {
            seasonType = TYPE_REGULAR;
        }
        return seasonType;
    }

    public void setSeasonType(String seasonType) {
        this.seasonType = seasonType;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Takes teamId from the team's id value as a string, so an id value of 12 becomes "12".
     * teamType is left unchanged.
     */
    public void setTeam(final Team team) {
        this.teamId = String.valueOf(team.getId().getValue());
        this.teamName = team.getTeamName();
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public String getTeamType() {
        return teamType;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public boolean isPlayoffSeasonSelected() {
        // Reads the field rather than the getter, so an unset seasonType counts as not playoffs.
        return TYPE_PLAYOFFS.equalsIgnoreCase(seasonType);
    }

    /**
     * Joins the team name, the season text and a suffix, in that order. seasonId 0 uses the
     * all-time string in place of the season display name. The suffix is the playoffs label if
     * selected, then teamType if set, then the season-leaders label.
     */
    public String toDisplayName(Context context) {
        StringBuilder seasonText = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        if(seasonId == 0) {
            seasonText.append(context.getString(R.string.stats_filters_all_time)).append(" ");
        } else {
            seasonText.append(getSeasonDisplayName());
        }
        if(isPlayoffSeasonSelected()) {
            sb.append(context.getString(R.string.stats_filters_playoffs)).append(" ");
        }
        if(teamType != null) {
            sb.append(teamType).append(" ");
        }
        sb.append(context.getString(R.string.stats_filters_season_leaders));

        return String.format(Locale.getDefault(), "%s %s %s", teamName, seasonText, sb);
    }

    public boolean isSaved() {
        return id > 0;
    }

    @Override
    public StatFilter clone() {
        try {
            return (StatFilter) super.clone();
        } catch(CloneNotSupportedException ex) {
                return this;
        }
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.statsType);
        dest.writeInt(this.seasonId);
        dest.writeString(this.seasonDisplayName);
        dest.writeString(this.seasonType);
        dest.writeString(this.conferenceId);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamType);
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
    }
}
