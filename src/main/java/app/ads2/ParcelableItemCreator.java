/*
 * Parcelable creator that rebuilds an item from two strings and a string array read in that order;
 * the writing side must use the same order.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzagz;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = parcel.readString();
        // Throws NullPointerException if the first string is null; the second string is not
        // checked and may be null.
        first.getClass();
        String second = parcel.readString();
        String[] values = parcel.createStringArray();
        values.getClass();
        // The array is copied into an immutable sequence, so later changes to the array do not
        // affect the item.
        ImmutableSequence list = ImmutableSequence.copyOf(values);
        return new zzagz(first, second, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzagz[size];
    }
}
