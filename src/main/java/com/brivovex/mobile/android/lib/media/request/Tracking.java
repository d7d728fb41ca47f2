/*
 * Wraps an optional Conviva object taken from a tracking JSON entry and carries it across Parcels.
 * The JSON constructor and the Parcel constructor are the only places conviva is set, and it stays
 * null when the entry lacks a trackingAttributes array.
 */
package com.brivovex.mobile.android.lib.media.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class Tracking implements Parcelable, Serializable {

    private Conviva conviva;

    public Tracking(JSONObject data) {

        // The whole entry goes to Conviva, not just the trackingAttributes array.
        if (data.optJSONArray("trackingAttributes") != null)
            conviva = new Conviva(data);

    }

    public Conviva getConviva() {
        return conviva;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conviva, 0);
    }

    public static final Parcelable.Creator<Tracking> CREATOR = new Parcelable.Creator<Tracking>() {
        @Override
        public Tracking createFromParcel(Parcel source) {
            return new Tracking(source);
        }

        @Override
        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };

    private Tracking(Parcel in) {
        this.conviva = in.readParcelable(Conviva.class.getClassLoader());
    }

}
