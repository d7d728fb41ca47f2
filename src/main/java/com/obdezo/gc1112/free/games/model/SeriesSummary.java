/*
 * A playoff series summary for one game, passed between Android components as a Parcelable: a
 * short series status, a game label, the game number and the series itself, each written to a
 * Parcel and read back field by field.
 */
package com.obdezo.gc1112.free.games.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SeriesSummary implements Parcelable {
    
    private String seriesStatusShort;
    private String gameLabel;
    private int gameNumber;
    private Series series;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this order, and the Parcel constructor reads them back in the same
        // order; changing one side without the other shifts every later value.
        dest.writeString(this.seriesStatusShort);
        dest.writeString(this.gameLabel);
        dest.writeInt(this.gameNumber);
        dest.writeParcelable(this.series, flags);
    }

    public SeriesSummary() {
    }

    protected SeriesSummary(Parcel in) {
        this.seriesStatusShort = in.readString();
        this.gameLabel = in.readString();
        this.gameNumber = in.readInt();
        this.series = in.readParcelable(Series.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<SeriesSummary> CREATOR = new Parcelable.Creator<SeriesSummary>() {
        public SeriesSummary createFromParcel(Parcel source) {
            return new SeriesSummary(source);
        }

        public SeriesSummary[] newArray(int size) {
            return new SeriesSummary[size];
        }
    };

    public String getSeriesStatusShort() {
        return seriesStatusShort;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public Series getSeries() {
        return series;
    }
}
