/*
 * Holds one leader category: its array of Leader entries, the season, the game type and limit
 * metadata. It travels as a Parcelable. The parcel constructor reads fields in the same order
 * writeToParcel writes them. getSeasonDisplayName builds a label from the season and the game
 * type's description, and it returns null when there is no game type.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class Leaders implements Parcelable {

    private String leaderCategory;

    private Leader[] leaders;

    private String season;

    private GameType gameType;

    private LimitMetadata limitMetadata;

    public Leaders() {
    }

    protected Leaders(Parcel in) {
        leaderCategory = in.readString();
        // Each Leader is rebuilt through Leader.CREATOR, and a null array written by
        // writeTypedArray reads back as null.
        leaders = in.createTypedArray(Leader.CREATOR);
        season = in.readString();
        gameType = in.readParcelable(GameType.class.getClassLoader());
        limitMetadata = in.readParcelable(LimitMetadata.class.getClassLoader());
    }

    public static final Creator<Leaders> CREATOR = new Creator<Leaders>() {
        @Override
        public Leaders createFromParcel(Parcel in) {
            return new Leaders(in);
        }

        @Override
        public Leaders[] newArray(int size) {
            return new Leaders[size];
        }
    };

    public GameType getGameType() {
        return gameType;
    }

    public String getLeaderCategory() {
        return leaderCategory;
    }

    public Leader[] getLeaders() {
        return leaders;
    }

    public LimitMetadata getLimitMetadata() {
        return limitMetadata;
    }

    public String getSeason() {
        return season;
    }

    public String getSeasonDisplayName() {
        String seasonDisplayString = null;
        if (gameType != null) {
            // The trailing space in the pattern is removed by trim. With season "2019" and
            // description "Playoffs" the result is "2019 Playoffs", and an empty description
            // leaves just "2019".
            seasonDisplayString = String.format(Locale.getDefault(), "%s %s ", season, gameType.getDescription()).trim();
        }
        return seasonDisplayString;
    }

    public void setLeaderCategory(final String leaderCategory) {
        this.leaderCategory = leaderCategory;
    }

    public void setLeaders(final Leader[] leaders) {
        this.leaders = leaders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(leaderCategory);
        dest.writeTypedArray(leaders, flags);
        dest.writeString(season);
        // The nested objects are written with flags 0 rather than the incoming flags. Their read
        // order in the constructor matches this order.
        dest.writeParcelable(gameType, 0);
        dest.writeParcelable(limitMetadata, 0);
    }
}
