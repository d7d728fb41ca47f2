/*
 * Summarises one game within a playoff series (its key, labels, number, parent Series, status
 * texts and a necessity flag) and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel handle all seven fields in the same order. gameLabel is the only
 * value a caller can change afterward.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

public class SeriesSummary implements Parcelable {
    private GamePk gamePk;
    private String seriesStatusShort;
    private String gameLabel;
    private int gameNumber;
    private Series series;
    private String seriesStatus;
    private boolean necessary;

    protected SeriesSummary(Parcel in) {
        gamePk = in.readParcelable(GamePk.class.getClassLoader());
        seriesStatusShort = in.readString();
        gameLabel = in.readString();
        gameNumber = in.readInt();
        series = in.readParcelable(Series.class.getClassLoader());
        seriesStatus = in.readString();
        // The flag travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        necessary = in.readByte() != 0;
    }

    /**
     * The public empty constructor leaves every field at its default: null objects, 0 for
     * gameNumber, false for necessary.
     */
    public SeriesSummary() {
    }

    public static final Creator<SeriesSummary> CREATOR = new Creator<SeriesSummary>() {
        @Override
        public SeriesSummary createFromParcel(Parcel in) {
            return new SeriesSummary(in);
        }

        @Override
        public SeriesSummary[] newArray(int size) {
            return new SeriesSummary[size];
        }
    };

    public String getGameLabel() {
        return gameLabel;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public GamePk getGamePk() {
        return gamePk;
    }

    public boolean getNecessary() {
        return necessary;
    }

    public Series getSeries() {
        return series;
    }

    public String getSeriesStatus() {
        return seriesStatus;
    }

    public String getSeriesStatusShort() {
        return seriesStatusShort;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the order the Parcel constructor reads; series is nested through Series'
        // own writeToParcel.
        dest.writeParcelable(gamePk, flags);
        dest.writeString(seriesStatusShort);
        dest.writeString(gameLabel);
        dest.writeInt(gameNumber);
        dest.writeParcelable(series, flags);
        dest.writeString(seriesStatus);
        dest.writeByte((byte) (necessary ? 1 : 0));
    }
}
