/*
 * Pairs a team with its score and, when present, its league record of wins, losses and overtime
 * losses. The record comes from outside data and may be absent, so the record getters rely on
 * hasRecord() being true. Parceling writes the score, then the team, then the record, and the
 * Parcel constructor reads them back in that same order.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.club.TeamId;

public class TeamAndScore implements Parcelable {

    private Team team;

    @SuppressWarnings("unused") private LeagueRecord leagueRecord;
    @SuppressWarnings("unused") private int score;

    public TeamAndScore() {
    }

    /**
     * Delegates to the team, so the team must be set first or this dereferences null.
     */
    public TeamId getId() {
        return team.getId();
    }

    /**
     * Like the other record getters, this reads leagueRecord directly. Check hasRecord() first,
     * because a missing record makes this dereference null.
     */
    public int getLosses() {
        return leagueRecord.losses;
    }

    public int getOvertimeLosses() {
        return leagueRecord.overtimeLosses;
    }

    public String getRecord() {
        // Joins the three counts with dashes: for example, 10 wins, 5 losses and 2 overtime losses
        // give "10-5-2".
        return leagueRecord.wins + "-" + leagueRecord.losses + "-" + leagueRecord.overtimeLosses;
    }

    /** Whether the source data carried the team's league record. */
    public boolean hasRecord() {
        return leagueRecord != null;
    }

    public int getScore() {
        return score;
    }

    public Team getTeam() {
        return team;
    }

    public int getWins() {
        return leagueRecord.wins;
    }

    public static class LeagueRecord implements Parcelable {
        int wins;
        int losses;
        /**
         * Gson fills this field from the JSON key "ot" instead of from the field name.
         */
        @SerializedName("ot") int overtimeLosses;
        String type;

        protected LeagueRecord(Parcel in) {
            // Reads the four values in the order writeToParcel writes them: wins, losses, overtime
            // losses, then type.
            wins = in.readInt();
            losses = in.readInt();
            overtimeLosses = in.readInt();
            type = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(wins);
            dest.writeInt(losses);
            dest.writeInt(overtimeLosses);
            dest.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LeagueRecord> CREATOR = new Creator<LeagueRecord>() {
            @Override
            public LeagueRecord createFromParcel(Parcel in) {
                return new LeagueRecord(in);
            }

            @Override
            public LeagueRecord[] newArray(int size) {
                return new LeagueRecord[size];
            }
        };
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeParcelable(this.team, flags);
        // A null record may be written here; readParcelable returns it as null, which hasRecord()
        // then reports as false.
        dest.writeParcelable(this.leagueRecord, flags);
    }

    protected TeamAndScore(Parcel in) {
        this.score = in.readInt();
        this.team = in.readParcelable(Team.class.getClassLoader());
        this.leagueRecord = in.readParcelable(LeagueRecord.class.getClassLoader());
    }

    public static final Creator<TeamAndScore> CREATOR = new Creator<TeamAndScore>() {
        @Override
        public TeamAndScore createFromParcel(Parcel source) {
            return new TeamAndScore(source);
        }

        @Override
        public TeamAndScore[] newArray(int size) {
            return new TeamAndScore[size];
        }
    };

    // ---------------------------------------------------- //
    //                    PARCELABLE                        //
    // ---------------------------------------------------- //

}
