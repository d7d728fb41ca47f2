/*
 * Wraps an optional tracking-attribute holder built from the same JSON object and passes it
 * through an Android Parcel as a nested Parcelable.
 */
package com.obdezo.core.mf.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

public class Tracking implements Parcelable, Serializable {

    private Conviva conviva;

    public Tracking(JSONObject object) {
        // The holder is created only when "trackingAttributes" is an array, so without one the
        // getter returns null rather than an empty holder.
        if (object.optJSONArray("trackingAttributes") != null) {
            conviva = new Conviva(object);
        }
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
        // writeParcelable accepts null, and readParcelable then returns null, so a missing holder
        // survives the round trip.
        dest.writeParcelable(conviva, 0);
    }

    private Tracking(Parcel source) {
        // The holder's class loader lets readParcelable locate its CREATOR.
        conviva = source.readParcelable(Conviva.class.getClassLoader());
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
}
