/*
 * Rebuilds zzahi objects from a parcel by reading two longs and then an int.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzahi;

public final class TimedRangeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long start = parcel.readLong();
        long duration = parcel.readLong();
        int priority = parcel.readInt();
        // Constructor order differs from read order: the int read last is passed first.
        return new zzahi(priority, start, duration);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzahi[i];
    }
}
