/*
 * One side of a game: its team, its score and its league record of wins, losses and overtime
 * losses, the record also shown as a W-L-OT string. Both this class and its nested record
 * implement Parcelable. Each writes its fields to a Parcel and reads them back, in the same order,
 * in a protected constructor reached through its CREATOR. The record travels inside the outer
 * parcel as a nested Parcelable.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.club.model.TeamId;

public class TeamAndScore implements android.os.Parcelable {

    private int score;

    private Team team;

    private LeagueRecord leagueRecord;
    
    /**
     * Holds wins, losses, overtime losses and a type string; Gson maps the JSON key "ot" to
     * overtimeLosses.
     */
    static class LeagueRecord implements Parcelable {
        
        int wins;
        int losses;
        @SerializedName("ot")
        int overtimeLosses;

        String type;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.wins);
            dest.writeInt(this.losses);
            dest.writeInt(this.overtimeLosses);
            dest.writeString(this.type);
        }

        protected LeagueRecord(Parcel in) {
            this.wins = in.readInt();
            this.losses = in.readInt();
            this.overtimeLosses = in.readInt();
            this.type = in.readString();
        }

        public static final Creator<LeagueRecord> CREATOR = new Creator<LeagueRecord>() {
            public LeagueRecord createFromParcel(Parcel source) {
                return new LeagueRecord(source);
            }

            public LeagueRecord[] newArray(int size) {
                return new LeagueRecord[size];
            }
        };
    }

    /**
     * This constructor creates a new TeamAndScore.
     *
     */
    public TeamAndScore() {
    }

    /**
     * This method returns the id property.
     *
     * @return the id property.
     */

    public TeamId getId() {
        // Delegates to the team, so team must be set first or this throws NullPointerException.
        return team.getId();
    }

    /**
     * This method returns the score property.
     *
     * @return the score property.
     */
    public int getScore() {
        return this.score;
    }

    /**
     * Read straight from the nested record; these getters and getRecord need leagueRecord to be
     * non-null.
     */
    public int getWins() {
        return this.leagueRecord.wins;
    }

    public int getLosses() {
        return leagueRecord.losses;
    }

    public int getOvertimeLosses() {
        return leagueRecord.overtimeLosses;
    }

    public Team getTeam() {
        return this.team;
    }

    /**
     * Joins the three counts with hyphens, e.g. wins 40, losses 30 and overtime losses 12 give
     * "40-30-12".
     */
    public String getRecord(){
        return leagueRecord.wins + "-" + leagueRecord.losses + "-" + leagueRecord.overtimeLosses;
    }


    public void setTeam(Team team) {
        this.team = team;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is score, team, record; the Parcel constructor must read in exactly this
        // order.
        dest.writeInt(this.score);
        dest.writeParcelable(this.team, flags);
        dest.writeParcelable(this.leagueRecord, flags);
    }

    public static final Parcelable.Creator<TeamAndScore> CREATOR = new Parcelable.Creator<TeamAndScore>() {
        public TeamAndScore createFromParcel(Parcel source) {
            return new TeamAndScore(source);
        }

        public TeamAndScore[] newArray(int size) {
            return new TeamAndScore[size];
        }
    };

    /**
     * This Constructor creates a new Parcel inflated version of TeamAndScore.
     *
     * @param in the Parcel to inflate this TeamAndScore from.
     */
    protected TeamAndScore(Parcel in) {
        this.score = in.readInt();
        this.team = in.readParcelable(Team.class.getClassLoader());
        // Uses the record's own class loader so the nested Parcelable's CREATOR can be found.
        this.leagueRecord = in.readParcelable(LeagueRecord.class.getClassLoader());
    }
}
