/*
 * Parcelable holder for one tour page's description text and image resource id, which TourView
 * reads from its arguments.
 */
package com.dranotix.presencesdk.entrance;

import android.os.Parcel;
import android.os.Parcelable;

public class TourData implements Parcelable {

    public String description;
    public int imageResId;

    /**
     * Reads the fields in the order writeToParcel writes them, string then int. Changing one order
     * without the other breaks unparceling.
     */
    private TourData(Parcel in) {
        description = in.readString();
        imageResId = in.readInt();
    }

    public TourData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeInt(imageResId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The CREATOR that Parcel and Bundle use to rebuild single instances and arrays.
     */
    public static final Creator<TourData> CREATOR = new Creator<TourData>() {
        @Override
        public TourData createFromParcel(Parcel in) {
            return new TourData(in);
        }

        @Override
        public TourData[] newArray(int size) {
            return new TourData[size];
        }
    };
}
