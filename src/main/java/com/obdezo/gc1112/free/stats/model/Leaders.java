/*
 * Parcelable list of leaders for one category, tagged with a season string and a GameType. The
 * parcel writer and the Parcel constructor must keep the same field order. Nested Leader and
 * GameType values are handled by their own Parcelable code.
 */
package com.obdezo.gc1112.free.stats.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class Leaders implements Parcelable {

    private String leaderCategory;

    private Leader[] leaders;

    private String season;

    private GameType gameType;

    public String getLeaderCategory() {
        return leaderCategory;
    }

    public void setLeaderCategory(String leaderCategory) {
        this.leaderCategory = leaderCategory;
    }

    public String getSeason() {
        return season;
    }

    public GameType getGameType() {
        return gameType;
    }

    public Leader[] getLeaders() {
        return leaders;
    }

    public void setLeaders(Leader[] leaders) {
        this.leaders = leaders;
    }

    /**
     * Joins the season and the game type's description with a space, then trims the result. For
     * example, season "S1" with description "Playoffs" gives "S1 Playoffs", and an empty
     * description leaves just "S1". Returns null when gameType is unset.
     */
    public String getSeasonDisplayName() {
        return (gameType != null)
                ? String.format(Locale.getDefault(), "%s %s ", season, gameType.getDescription()).trim()
                : null;
    }

    // SERIALIZATION

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leaderCategory);
        // Leader elements are written as a typed array and rebuilt with Leader.CREATOR in the
        // constructor, so both sides must agree on that element type.
        dest.writeTypedArray(this.leaders, flags);
        dest.writeString(this.season);
        dest.writeParcelable(this.gameType, 0);
    }

    // CONSTRUCTOR

    protected Leaders(Parcel in) {
        this.leaderCategory = in.readString();
        this.leaders = in.createTypedArray(Leader.CREATOR);
        this.season = in.readString();
        this.gameType = in.readParcelable(GameType.class.getClassLoader());
    }

    public static final Parcelable.Creator<Leaders> CREATOR = new Parcelable.Creator<Leaders>() {

        public Leaders createFromParcel(Parcel source) {
            return new Leaders(source);
        }

        public Leaders[] newArray(int size) {
            return new Leaders[size];
        }
    };

}
