/*
 * Carries a single int, additionalTies, and parcels it as one int. The no-arg constructor leaves
 * the value at 0, and there is no setter, so the value otherwise comes only from a parcel.
 */
package com.obdezo.core.model.stats;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitMetadata implements Parcelable {

    private int additionalTies;

    public LimitMetadata() {
    }

    protected LimitMetadata(Parcel in) {
        additionalTies = in.readInt();
    }

    public static final Creator<LimitMetadata> CREATOR = new Creator<LimitMetadata>() {
        @Override
        public LimitMetadata createFromParcel(Parcel in) {
            return new LimitMetadata(in);
        }

        @Override
        public LimitMetadata[] newArray(int size) {
            return new LimitMetadata[size];
        }
    };

    public int getAdditionalTies() {
        return additionalTies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(additionalTies);
    }
}
