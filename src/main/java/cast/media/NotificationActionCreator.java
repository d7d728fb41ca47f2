/*
 * A Parcelable.Creator that rebuilds a NotificationAction from a safe-parcel. It reads field 2 as
 * the action string, field 3 as the icon int and field 4 as the name string.
 */
package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * NotificationAction creator
 *
 * Reads a NotificationAction from a Parcel.
 */
public final class NotificationActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String action = null;
        String name = null;
        int icon = 0;
        // validateObjectHeader returns the end position of this object, which bounds the read
        // loop.
        int protocolEnd = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < protocolEnd) {
            int param = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(param)) {
                case 2:
                    action = SafeParcelReader.createString(parcel, param);
                    break;
                case 3:
                    icon = SafeParcelReader.readInt(parcel, param);
                    break;
                case 4:
                    name = SafeParcelReader.createString(parcel, param);
                    break;
                default:
                    // Unknown field IDs are skipped, so parcels with extra fields still read. Any
                    // missing field keeps its default, null or 0.
                    SafeParcelReader.skipUnknownField(parcel, param);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, protocolEnd);
        return new NotificationAction(action, icon, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NotificationAction[size];
    }
}
