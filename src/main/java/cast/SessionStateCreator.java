/*
 * Rebuilds a SessionState object from a safe-parcel Parcel. Field 2 is read as
 * MediaLoadRequestData and field 3 as a custom-data string, and any other id is skipped. After
 * checking that the read ended at the object's end, it passes the load data and the parsed custom
 * data to the constructor.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import castinternal.CustomDataParser;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String customDataJson = null;
        MediaLoadRequestData mediaLoadRequestData = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            // Id 2 decodes the load data, any id other than 2 or 3 is skipped, and only id 3
            // reaches the last branch.
            if (fieldId == 2) {
                mediaLoadRequestData = SafeParcelReader.createParcelable(parcel, readHeader, MediaLoadRequestData.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                customDataJson = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Throws if reading did not stop exactly at the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Either field may be absent; the load data is then null and parse receives null.
        return new SessionState(mediaLoadRequestData, CustomDataParser.parse(customDataJson));
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionState[i];
    }
}
