/*
 * Wraps a single SeriesSummary so it can cross Android component boundaries as a Parcelable.
 * writeToParcel stores the summary, and CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.obdezo.core.model.games;

import android.os.Parcel;
import android.os.Parcelable;

public class CurrentGame implements Parcelable {

    public static final Creator<CurrentGame> CREATOR = new Creator<CurrentGame>() {
        @Override
        public CurrentGame createFromParcel(Parcel in) {
            return new CurrentGame(in);
        }

        @Override
        public CurrentGame[] newArray(int size) {
            return new CurrentGame[size];
        }
    };

    private SeriesSummary seriesSummary;

    public CurrentGame() {
    }

    public SeriesSummary getSeriesSummary() {
        return seriesSummary;
    }

    public void setSeriesSummary(SeriesSummary seriesSummary) {
        this.seriesSummary = seriesSummary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(seriesSummary, flags);
    }

    protected CurrentGame(Parcel in) {
        // The SeriesSummary class loader lets the parcel instantiate the stored object. A null
        // summary written by writeParcelable reads back as null.
        seriesSummary = in.readParcelable(SeriesSummary.class.getClassLoader());
    }
}
